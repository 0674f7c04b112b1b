// Stand-in for GCM Network Manager's one-off task (com.google.android.gms:play-services-gcm, not served): its service and tag; the window is not kept since nothing runs it.
package com.google.android.gms.gcm;

public class OneoffTask {

    private final String serviceName;
    private final String tag;

    private OneoffTask(String serviceName, String tag) {
        this.serviceName = serviceName;
        this.tag = tag;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getTag() {
        return tag;
    }

    public static class Builder {
        private String serviceName;
        private String tag;

        public Builder setService(Class<? extends GcmTaskService> service) {
            serviceName = service.getName();
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setExecutionWindow(long windowStartSeconds, long windowEndSeconds) {
            return this;
        }

        public OneoffTask build() {
            return new OneoffTask(serviceName, tag);
        }
    }
}
