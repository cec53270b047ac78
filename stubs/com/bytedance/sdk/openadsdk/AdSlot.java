// Stand-in for the ad SDK, not the real one.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    String codeId;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setAdLoadType(TTAdLoadType loadType) { return this; }

        public Builder setCodeId(String codeId) { slot.codeId = codeId; return this; }

        public AdSlot build() { return slot; }
    }
}
