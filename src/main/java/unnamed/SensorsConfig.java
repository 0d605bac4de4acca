/*
 * Holds a flat set of settings (strings, flags, counts, classes, and provider and converter
 * objects) that the nested Builder fills in. Builder.build() copies each builder value through
 * static setters that assign one field and return the value assigned. It then passes debugEnabled
 * to DebugSwitch and LogSwitch, and replaces an empty defaultTitle with appName. Instance getters
 * read fields back unchanged, and fields without a getter, such as token, are public and read
 * directly.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.List;

public class SensorsConfig {
    public Object extra;
    /**
     * Starts at 0 here, but Builder.logLevel starts at 1, so configs made by build() get 1 unless
     * it is changed.
     */
    public int logLevel;
    @NonNull
    public Class<?> targetClass;
    public String token;
    public boolean debugEnabled;
    public String serverPath;
    public boolean autoTrack;
    /**
     * False on a bare instance, while Builder.persistent starts true and overwrites this in
     * build().
     */
    public boolean persistent;
    public ConfigProvider provider;
    @NonNull
    public Class<?> handlerClass;
    public boolean anonymous;
    public String packageName;
    public String hostUrl;
    public String hostName;
    public ConfigConverter converter;
    public String projectId;
    public String debugMode;
    public int retryCount;
    /**
     * Stored by reference when set, so the caller's later changes to the list show through
     * getIgnoredClasses().
     */
    public List<Class<?>> ignoredClasses;
    /**
     * From here on, most text fields start as "" rather than null, so their getters return ""
     * until set. The reference fields above start null and the primitives start at false or 0.
     */
    public String appName = "";
    /**
     * The cache size is held as the decimal string "200000", not a number; this class never parses
     * it.
     */
    public String maxCacheSize = "200000";
    public String version = "";
    public String uuid = "";
    public String channelId = "";
    public String region = "";
    /**
     * Left at 0 by default, and Builder.flushMode also starts at 0.
     */
    public int flushMode = 0;
    public String customPath = "";
    public String sessionKey = "";
    public String deviceModel = "";
    public String language = "";
    public String channel = "";
    public String pageTitle = "";
    public String baseUrl = "";
    public String sampleRate = "";
    /**
     * The Builder declares the same initial value, and build() overwrites this one with the
     * builder's field, so a built config carries whatever the builder held.
     */
    public String prodUrl = "https://sensors.analytics.example:4006/sa?project=sample_app";
    public String testUrl = "http://sensorstest.analytics.example/sa?project=sample_app_test";
    public String defaultTitle = "";
    /**
     * The config version is a string, "1" by default.
     */
    public String configVersion = "1";
    public String productId = "17305_prdid_";
    @NonNull
    public String sessionTag = "";
    public boolean logEnabled = false;
    public boolean uploadEnabled = false;
    /**
     * Starts at 1 here, but build() replaces it with Builder.threadCount, which starts at 0
     * because it has no initializer.
     */
    public int threadCount = 1;
    /**
     * Neither the static setters nor the Builder touch this field or the four that follow, so each
     * instance keeps these initial values unless someone assigns them directly. Only prodHost and
     * testHost have getters.
     */
    public String prodHost = "https://tool.backend.example/";
    public String testHost = "https://testtool.backend.example/";
    public String prodWebHost = "https://tool.backend.example/";
    public String testWebHost = "https://testtool.backend.example/";
    public String fallbackUrl = "http://fallback.example/";

    /**
     * Every static setter below follows this pattern: it assigns one field on the given config and
     * returns the same value, so the call can stand inside an expression. build() ignores the
     * returned values.
     */
    public static boolean setAutoTrack(SensorsConfig config, boolean autoTrack) {
        config.autoTrack = autoTrack;
        return autoTrack;
    }

    public static String setSampleRate(SensorsConfig config, String sampleRate) {
        config.sampleRate = sampleRate;
        return sampleRate;
    }

    public static String setBaseUrl(SensorsConfig config, String baseUrl) {
        config.baseUrl = baseUrl;
        return baseUrl;
    }

    public static String setDebugMode(SensorsConfig config, String debugMode) {
        config.debugMode = debugMode;
        return debugMode;
    }

    public static String setRegion(SensorsConfig config, String region) {
        config.region = region;
        return region;
    }

    public static String setToken(SensorsConfig config, String token) {
        config.token = token;
        return token;
    }

    public static String setHostUrl(SensorsConfig config, String hostUrl) {
        config.hostUrl = hostUrl;
        return hostUrl;
    }

    public static String setDeviceModel(SensorsConfig config, String deviceModel) {
        config.deviceModel = deviceModel;
        return deviceModel;
    }

    /**
     * Stores the text as given; nothing checks that it holds a number.
     */
    public static String setMaxCacheSize(SensorsConfig config, String maxCacheSize) {
        config.maxCacheSize = maxCacheSize;
        return maxCacheSize;
    }

    public static boolean setPersistent(SensorsConfig config, boolean persistent) {
        config.persistent = persistent;
        return persistent;
    }

    public static String setProjectId(SensorsConfig config, String projectId) {
        config.projectId = projectId;
        return projectId;
    }

    public static int setLogLevel(SensorsConfig config, int logLevel) {
        config.logLevel = logLevel;
        return logLevel;
    }

    public static String setChannelId(SensorsConfig config, String channelId) {
        config.channelId = channelId;
        return channelId;
    }

    public static boolean setDebugEnabled(SensorsConfig config, boolean debugEnabled) {
        config.debugEnabled = debugEnabled;
        return debugEnabled;
    }

    public static String setAppName(SensorsConfig config, String appName) {
        config.appName = appName;
        return appName;
    }

    public static boolean setAnonymous(SensorsConfig config, boolean anonymous) {
        config.anonymous = anonymous;
        return anonymous;
    }

    public static String setPackageName(SensorsConfig config, String packageName) {
        config.packageName = packageName;
        return packageName;
    }

    /**
     * Takes a raw Class and stores it into the Class<?> field. A null argument is stored as is.
     */
    public static Class setTargetClass(SensorsConfig config, Class targetClass) {
        config.targetClass = targetClass;
        return targetClass;
    }

    public static String setHostName(SensorsConfig config, String hostName) {
        config.hostName = hostName;
        return hostName;
    }

    /**
     * Takes a raw List that is stored without a copy or element check, so the config shares the
     * caller's list.
     */
    public static List setIgnoredClasses(SensorsConfig config, List ignoredClasses) {
        config.ignoredClasses = ignoredClasses;
        return ignoredClasses;
    }

    public static String setChannel(SensorsConfig config, String channel) {
        config.channel = channel;
        return channel;
    }

    public static Class setHandlerClass(SensorsConfig config, Class handlerClass) {
        config.handlerClass = handlerClass;
        return handlerClass;
    }

    public static String setCustomPath(SensorsConfig config, String customPath) {
        config.customPath = customPath;
        return customPath;
    }

    public static String setSessionTag(SensorsConfig config, String sessionTag) {
        config.sessionTag = sessionTag;
        return sessionTag;
    }

    /**
     * build() calls this twice: first with the builder's defaultTitle, then, if that was empty,
     * again with appName.
     */
    public static String setDefaultTitle(SensorsConfig config, String defaultTitle) {
        config.defaultTitle = defaultTitle;
        return defaultTitle;
    }

    public static String setProductId(SensorsConfig config, String productId) {
        config.productId = productId;
        return productId;
    }

    public static String setVersion(SensorsConfig config, String version) {
        config.version = version;
        return version;
    }

    public static String setProdUrl(SensorsConfig config, String prodUrl) {
        config.prodUrl = prodUrl;
        return prodUrl;
    }

    public static boolean setUploadEnabled(SensorsConfig config, boolean uploadEnabled) {
        config.uploadEnabled = uploadEnabled;
        return uploadEnabled;
    }

    public static String setConfigVersion(SensorsConfig config, String configVersion) {
        config.configVersion = configVersion;
        return configVersion;
    }

    public static int setRetryCount(SensorsConfig config, int retryCount) {
        config.retryCount = retryCount;
        return retryCount;
    }

    public static String setLanguage(SensorsConfig config, String language) {
        config.language = language;
        return language;
    }

    public static int setThreadCount(SensorsConfig config, int threadCount) {
        config.threadCount = threadCount;
        return threadCount;
    }

    public static String setUuid(SensorsConfig config, String uuid) {
        config.uuid = uuid;
        return uuid;
    }

    public static String setPageTitle(SensorsConfig config, String pageTitle) {
        config.pageTitle = pageTitle;
        return pageTitle;
    }

    public static Object setExtra(SensorsConfig config, Object extra) {
        config.extra = extra;
        return extra;
    }

    public static int setFlushMode(SensorsConfig config, int flushMode) {
        config.flushMode = flushMode;
        return flushMode;
    }

    public static String setTestUrl(SensorsConfig config, String testUrl) {
        config.testUrl = testUrl;
        return testUrl;
    }

    public static String setServerPath(SensorsConfig config, String serverPath) {
        config.serverPath = serverPath;
        return serverPath;
    }

    public static ConfigProvider setProvider(SensorsConfig config, ConfigProvider provider) {
        config.provider = provider;
        return provider;
    }

    public static boolean setLogEnabled(SensorsConfig config, boolean logEnabled) {
        config.logEnabled = logEnabled;
        return logEnabled;
    }

    public static String setSessionKey(SensorsConfig config, String sessionKey) {
        config.sessionKey = sessionKey;
        return sessionKey;
    }

    public static ConfigConverter setConverter(SensorsConfig config, ConfigConverter converter) {
        config.converter = converter;
        return converter;
    }

    /**
     * Getters return fields exactly as stored, with no defaults applied and no copies made.
     */
    public String getProdUrl() {
        return prodUrl;
    }

    public String getLanguage() {
        return language;
    }

    public String getMaxCacheSize() {
        return maxCacheSize;
    }

    public String getVersion() {
        return version;
    }

    public String getTestHost() {
        return testHost;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public String getTestUrl() {
        return testUrl;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * Returns the live list held by the config, not a copy.
     */
    public List<Class<?>> getIgnoredClasses() {
        return ignoredClasses;
    }

    public String getProdHost() {
        return prodHost;
    }

    public ConfigProvider getProvider() {
        return provider;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getRegion() {
        return region;
    }

    public int getLogLevel() {
        return logLevel;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public Class<?> getHandlerClass() {
        return handlerClass;
    }

    public String getHostUrl() {
        return hostUrl;
    }

    /**
     * For configs made by build(), this is the Builder's threadCount: 0 unless that public field
     * was assigned before building.
     */
    @Deprecated
    public int getThreadCount() {
        return threadCount;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getAppName() {
        return appName;
    }

    public String getUuid() {
        return uuid;
    }

    public String getSampleRate() {
        return sampleRate;
    }

    public String getCustomPath() {
        return customPath;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public String getDefaultTitle() {
        return defaultTitle;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Mutable builder whose with* methods set one field and return this, so calls can be chained.
     * Fields without a with* method, such as token, provider, persistent, serverPath and
     * retryCount, are public and can be assigned directly before build().
     */
    public static final class Builder {
        public String serverPath;
        /**
         * Null until withHandlerClass is called; build() copies it as is, so an unset value
         * reaches the config as null.
         */
        @NonNull
        public Class<?> handlerClass;
        public ConfigConverter converter;
        public boolean anonymous;
        public boolean debugEnabled;
        public String packageName;
        /**
         * Has no with* method and no initializer, so it is 0 unless assigned directly.
         */
        public int threadCount;
        public String hostName;
        public boolean autoTrack;
        public List<Class<?>> ignoredClasses;
        public Object extra;
        public ConfigProvider provider;
        public String projectId;
        public String hostUrl;
        public String token;
        public int retryCount;
        @NonNull
        public Class<?> targetClass;
        public String debugMode;
        /**
         * Defaults to 1 here, not the 0 of a bare SensorsConfig.
         */
        public int logLevel = 1;
        public String appName = "";
        /**
         * Same string default as SensorsConfig.maxCacheSize, so an untouched builder keeps that
         * value.
         */
        public String maxCacheSize = "200000";
        public String version = "";
        public String uuid = "";
        public String channelId = "";
        public String region = "";
        public int flushMode = 0;
        public String customPath = "";
        public String sessionKey = "";
        public String deviceModel = "";
        public String language = "";
        public String channel = "";
        public String pageTitle = "";
        public String baseUrl = "";
        public String sampleRate = "";
        public String prodUrl = "https://sensors.analytics.example:4006/sa?project=sample_app";
        public String testUrl = "http://sensorstest.analytics.example/sa?project=sample_app_test";
        public String defaultTitle = "";
        public String configVersion = "1";
        public String productId = "17305_prdid_";
        public String netTag = "bbznet";
        /**
         * Defaults to true, so configs made by build() are persistent unless this public field is
         * set to false first.
         */
        public boolean persistent = true;
        @NonNull
        public String sessionTag = "";
        public boolean logEnabled = false;
        public boolean uploadEnabled = false;

        /**
         * appName also becomes the config's defaultTitle when defaultTitle is left empty at build
         * time.
         */
        public Builder withAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder withLogLevel(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder withAnonymous(boolean anonymous) {
            this.anonymous = anonymous;
            return this;
        }

        public Builder withRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder withHandlerClass(@NonNull Class<?> handlerClass) {
            this.handlerClass = handlerClass;
            return this;
        }

        public Builder withDebugEnabled(boolean debugEnabled) {
            this.debugEnabled = debugEnabled;
            return this;
        }

        public Builder withCustomPath(String customPath) {
            this.customPath = customPath;
            return this;
        }

        public Builder withTargetClass(@NonNull Class<?> targetClass) {
            this.targetClass = targetClass;
            return this;
        }

        public Builder withFlushMode(int flushMode) {
            this.flushMode = flushMode;
            return this;
        }

        public Builder withLanguage(String language) {
            this.language = language;
            return this;
        }

        public Builder withVersion(String version) {
            this.version = version;
            return this;
        }

        public Builder withSessionKey(String sessionKey) {
            this.sessionKey = sessionKey;
            return this;
        }

        public Builder withTestUrl(String testUrl) {
            this.testUrl = testUrl;
            return this;
        }

        public Builder withChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public Builder withHostUrl(String hostUrl) {
            this.hostUrl = hostUrl;
            return this;
        }

        public Builder withProdUrl(String prodUrl) {
            this.prodUrl = prodUrl;
            return this;
        }

        public Builder withSampleRate(String sampleRate) {
            this.sampleRate = sampleRate;
            return this;
        }

        public Builder withSessionTag(@NonNull String sessionTag) {
            this.sessionTag = sessionTag;
            return this;
        }

        public Builder withLogEnabled(boolean logEnabled) {
            this.logEnabled = logEnabled;
            return this;
        }

        public Builder withHostName(String hostName) {
            this.hostName = hostName;
            return this;
        }

        /**
         * Takes the cache size as text, for example "500000"; it is copied unchanged.
         */
        public Builder withMaxCacheSize(String maxCacheSize) {
            this.maxCacheSize = maxCacheSize;
            return this;
        }

        public Builder withPageTitle(String pageTitle) {
            this.pageTitle = pageTitle;
            return this;
        }

        /**
         * Makes a new config each time it is called, so one builder can produce several
         * independent configs. Each call also updates DebugSwitch and LogSwitch.
         */
        public SensorsConfig build() {
            SensorsConfig config = new SensorsConfig();
            // Each builder field is copied one by one and no setter reads another field, so the
            // order of these calls does not matter. A field added to both classes must also get a
            // line here, or its value never reaches the config.
            SensorsConfig.setRegion(config, region);
            SensorsConfig.setCustomPath(config, customPath);
            SensorsConfig.setSampleRate(config, sampleRate);
            SensorsConfig.setAppName(config, appName);
            SensorsConfig.setProductId(config, productId);
            SensorsConfig.setProdUrl(config, prodUrl);
            SensorsConfig.setPageTitle(config, pageTitle);
            SensorsConfig.setBaseUrl(config, baseUrl);
            SensorsConfig.setMaxCacheSize(config, maxCacheSize);
            SensorsConfig.setSessionKey(config, sessionKey);
            SensorsConfig.setChannelId(config, channelId);
            SensorsConfig.setLanguage(config, language);
            SensorsConfig.setConfigVersion(config, configVersion);
            SensorsConfig.setTestUrl(config, testUrl);
            SensorsConfig.setDefaultTitle(config, defaultTitle);
            SensorsConfig.setChannel(config, channel);
            SensorsConfig.setUuid(config, uuid);
            SensorsConfig.setDeviceModel(config, this.deviceModel);
            SensorsConfig.setVersion(config, version);
            SensorsConfig.setFlushMode(config, flushMode);
            SensorsConfig.setDebugEnabled(config, debugEnabled);
            SensorsConfig.setLogLevel(config, logLevel);
            SensorsConfig.setPersistent(config, persistent);
            SensorsConfig.setPackageName(config, packageName);
            SensorsConfig.setHostUrl(config, hostUrl);
            SensorsConfig.setAutoTrack(config, autoTrack);
            SensorsConfig.setConverter(config, converter);
            SensorsConfig.setHandlerClass(config, handlerClass);
            SensorsConfig.setTargetClass(config, this.targetClass);
            SensorsConfig.setSessionTag(config, sessionTag);
            SensorsConfig.setRetryCount(config, retryCount);
            SensorsConfig.setExtra(config, extra);
            SensorsConfig.setIgnoredClasses(config, ignoredClasses);
            SensorsConfig.setToken(config, token);
            SensorsConfig.setDebugMode(config, debugMode);
            SensorsConfig.setLogEnabled(config, logEnabled);
            SensorsConfig.setUploadEnabled(config, uploadEnabled);
            SensorsConfig.setProvider(config, provider);
            SensorsConfig.setProjectId(config, projectId);
            SensorsConfig.setServerPath(config, serverPath);
            SensorsConfig.setHostName(config, hostName);
            SensorsConfig.setAnonymous(config, anonymous);
            SensorsConfig.setThreadCount(config, threadCount);
            // Passes debugEnabled on to DebugSwitch.setDebug and LogSwitch.setDebug, so building
            // has effects beyond the returned object.
            DebugSwitch.setDebug(debugEnabled);
            LogSwitch.setDebug(debugEnabled);
            // Without an explicit default title the app name is used
            if (TextUtils.isEmpty(defaultTitle)) {
                // TextUtils.isEmpty also counts null as empty, so a null defaultTitle is replaced
                // too. Example: defaultTitle "" with appName "Demo" gives "Demo"; if appName is
                // also "", the title stays "".
                SensorsConfig.setDefaultTitle(config, appName);
            }
            return config;
        }

        public Builder withPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder withUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder withDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
            return this;
        }

        public Builder withProductId(String productId) {
            this.productId = productId;
            return this;
        }

        /**
         * Passing "" or null leaves the title to be filled from appName when build() runs.
         */
        public Builder withDefaultTitle(String defaultTitle) {
            this.defaultTitle = defaultTitle;
            return this;
        }
    }
}
