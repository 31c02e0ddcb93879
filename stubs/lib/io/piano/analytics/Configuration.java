// Stand-in for the Piano Analytics (AT Internet) tracker SDK, which is not served: the collection
// domain and site that events are sent for.
package io.piano.analytics;

public final class Configuration {

    private final String collectDomain;
    private final int site;

    private Configuration(Builder builder) {
        this.collectDomain = builder.collectDomain;
        this.site = builder.site;
    }

    public String getCollectDomain() {
        return collectDomain;
    }

    public int getSite() {
        return site;
    }

    public static final class Builder {

        private String collectDomain;
        private int site;

        public Builder withCollectDomain(String collectDomain) {
            this.collectDomain = collectDomain;
            return this;
        }

        public Builder withSite(int site) {
            this.site = site;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
