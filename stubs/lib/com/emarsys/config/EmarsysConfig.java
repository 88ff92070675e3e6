// A plain stand-in for the Emarsys SDK's EmarsysConfig, not the real library: holds what the
// builder is given.
package com.emarsys.config;

import android.app.Application;

public final class EmarsysConfig {
    private final Application application;
    private final String applicationCode;
    private final String merchantId;

    private EmarsysConfig(Builder builder) {
        this.application = builder.application;
        this.applicationCode = builder.applicationCode;
        this.merchantId = builder.merchantId;
    }

    public Application getApplication() {
        return application;
    }

    public String getApplicationCode() {
        return applicationCode;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public static final class Builder {
        private Application application;
        private String applicationCode;
        private String merchantId;

        public Builder application(Application application) {
            this.application = application;
            return this;
        }

        public Builder applicationCode(String applicationCode) {
            this.applicationCode = applicationCode;
            return this;
        }

        public Builder merchantId(String merchantId) {
            this.merchantId = merchantId;
            return this;
        }

        public EmarsysConfig build() {
            return new EmarsysConfig(this);
        }
    }
}
