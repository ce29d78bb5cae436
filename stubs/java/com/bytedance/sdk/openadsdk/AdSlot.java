// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), not the SDK itself: it fetches nothing
// and every ad is a local placeholder with the word 广告. Only the members the app calls.
package com.bytedance.sdk.openadsdk;

/**
 * What to load: the code id, and the express size in dp that sizes the placeholder view.
 */
public class AdSlot {

    final String codeId;
    final float expressWidth;
    final float expressHeight;

    private AdSlot(String codeId, float expressWidth, float expressHeight) {
        this.codeId = codeId;
        this.expressWidth = expressWidth;
        this.expressHeight = expressHeight;
    }

    public static class Builder {
        private String codeId;
        private float expressWidth;
        private float expressHeight;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            expressWidth = width;
            expressHeight = height;
            return this;
        }

        /**
         * The placeholder is sized by the express size, so the image size is not kept.
         */
        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        /**
         * The placeholder downloads nothing, so the download type is not kept.
         */
        public Builder setDownloadType(int type) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(codeId, expressWidth, expressHeight);
        }
    }
}
