/*
 * Shows a list screen for one kind of shareable item, picked by the TYPE intent extra, and
 * switches a banner area in response to EventBus posts. onCreate inflates the layout, shows the
 * Done button and the progress loader, then passes the type to initSetType. initSetType sets the
 * toolbar title and launches the matching loading helper on the main thread in lifecycleScope.
 * While the activity is started it is registered with the default EventBus, so onMessageEvent can
 * swap which of the two banner views is visible.
 */
package com.android.smartshare.smart.share.activities

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.android.smartshare.smart.share.adapter.AppAdapter
import com.android.smartshare.smart.share.adapter.ContactsAdapter
import com.android.smartshare.smart.share.adapter.GeneralFilesAdapter
import com.android.smartshare.smart.share.constant.Variable
import com.android.smartshare.smart.share.databinding.ActivityImagesListBinding
import com.android.smartshare.smart.share.model.FileData
import com.android.smartshare.smart.share.utils.gone
import com.android.smartshare.smart.share.utils.setAppData
import com.android.smartshare.smart.share.utils.setAudioDataAdapter
import com.android.smartshare.smart.share.utils.setContactDataAdapter
import com.android.smartshare.smart.share.utils.setDocumentDataAdapter
import com.android.smartshare.smart.share.utils.setImagesDataAdapter
import com.android.smartshare.smart.share.utils.setProgress
import com.android.smartshare.smart.share.utils.setSafeOnClickListener
import com.android.smartshare.smart.share.utils.setVideosDataAdapter
import com.android.smartshare.smart.share.utils.show
import com.android.smartshare.smart.share.utils.visible

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GeneralListActivity : AppCompatActivity() {
    lateinit var binding: ActivityImagesListBinding
    var type: String? = null
    /**
     * None of this class's methods assign these; the adapters are lateinit, so reading one before
     * it is set throws UninitializedPropertyAccessException.
     */
    val model = arrayListOf<FileData>()
    lateinit var generalFilesAdapter: GeneralFilesAdapter
    lateinit var contactAdapter: ContactsAdapter
    lateinit var appAdapter: AppAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImagesListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This is null when the extra is absent, and initSetType then does nothing.
        type = intent.getStringExtra(Variable.TYPE)
        setAds()
        binding.inToolbar.tvDone.show()
        setProgress(this, binding.pLoader.pBLoader)
        binding.pLoader.pBLoader.show()
        initSetType(type)
        // Done reuses onBackPressed, so it leaves the screen just as the back key would.
        binding.inToolbar.tvDone.setSafeOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Each branch compares the extra by content with a Variable constant, sets the toolbar title
     * and launches one loader in lifecycleScope on Dispatchers.Main, so that work is cancelled
     * when the activity is destroyed. A null or unmatched type leaves the title unchanged and
     * starts no loader; the progress loader shown in onCreate is not touched here.
     */
    private fun initSetType(type: String?) {
        if (type != null && type.contentEquals(Variable.FOR_IMAGES)) {
            binding.inToolbar.tvToolbarName.text = Variable.IMAGE
            lifecycleScope.launch(Dispatchers.Main) { setImagesDataAdapter() }
        } else if (type != null && type.contentEquals(Variable.FOR_AUDIOS)) {
            binding.inToolbar.tvToolbarName.text = Variable.AUDIO
            lifecycleScope.launch(Dispatchers.Main) { setAudioDataAdapter() }
        } else if (type != null && type.contentEquals(Variable.FOR_VIDEOS)) {
            binding.inToolbar.tvToolbarName.text = Variable.VIDEO
            lifecycleScope.launch(Dispatchers.Main) { setVideosDataAdapter() }
        } else if (type != null && type.contentEquals(Variable.FOR_DOCUMENT)) {
            binding.inToolbar.tvToolbarName.text = Variable.DOCUMENT
            lifecycleScope.launch(Dispatchers.Main) { setDocumentDataAdapter(this@GeneralListActivity) }
        } else if (type != null && type.contentEquals(Variable.FOR_CONTACT)) {
            binding.inToolbar.tvToolbarName.text = Variable.CONTACT
            lifecycleScope.launch(Dispatchers.Main) { setContactDataAdapter(this@GeneralListActivity) }
        } else if (type != null && type.contentEquals(Variable.FOR_APP_LIST)) {
            binding.inToolbar.tvToolbarName.text = Variable.APPLICATION
            lifecycleScope.launch(Dispatchers.Main) { setAppData(this@GeneralListActivity) }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop ties the subscription to the started
        // period. EventBus requires at least one @Subscribe method, which onMessageEvent provides.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
    /**
     * Events arrive on the main thread, so the views can be changed directly. True hides
     * bannerView and shows adLoaded; false and null both take the else branch, so a posted null
     * shows bannerView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(isAppOpenShown: Boolean?) {
        if (isAppOpenShown == true){
            bannerAdInVisible()
        }else{
            bannerAdVisible()
        }
    }
    private fun bannerAdVisible(){
        binding.inBannerAd.bannerView.visible()
        binding.inBannerAd.adLoaded.gone()
    }
    private fun bannerAdInVisible(){
        binding.inBannerAd.bannerView.gone()
        binding.inBannerAd.adLoaded.visible()
    }
    private fun setAds() {
    }

}
