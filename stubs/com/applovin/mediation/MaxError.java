// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here): the error every load reports.
package com.applovin.mediation;

public interface MaxError {
    int NO_FILL_CODE = 204;

    /**
     * Every load in these stubs fails with this fixed error.
     */
    MaxError NO_FILL = new MaxError() {
        @Override
        public int getCode() {
            return NO_FILL_CODE;
        }

        @Override
        public String getMessage() {
            return "No ad server here: no ad was filled";
        }

        @Override
        public String toString() {
            return getMessage();
        }
    };

    int getCode();

    String getMessage();
}
