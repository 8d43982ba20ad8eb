package com.android.smartshare.smart.share.model
