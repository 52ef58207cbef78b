/*
 * Stands in for a PackageManager by holding the real one and sending each call to it. Only results
 * from the two getApplicationInfo overloads are rewritten. Those pass through withAdIds, which
 * copies the ApplicationInfo and its meta-data Bundle and writes the two constructor strings over
 * the two SDK keys. base and both strings are final and nothing else is stored, so one instance
 * gives the same ids for its whole life. Lookups made any other way, such as the AsUser variants,
 * component info, package info or parseAndroidManifest, return base's objects with the manifest's
 * meta-data.
 */
package com.elvarex.gorilla.tag.wallpapers.helpers;

import android.content.*;
import android.content.pm.*;
import android.content.res.*;
import android.graphics.drawable.*;
import android.os.*;
import java.util.*;
import java.util.function.*;

/**
 * The system package manager, with every call handed to it, except that an application's meta-data
 * carries the AdMob app id and AppLovin SDK key saved from the config, under the keys those SDKs
 * read, in place of the manifest's.
 */
@SuppressWarnings({"deprecation", "NewApi"})
public class MyPackageManager extends PackageManager {
    // This is the manager every override delegates to. The class keeps no package data of its own,
    // so each result reflects base at the moment of the call.
    private final PackageManager base;
    // This value is written under the AdMob key in every rewritten meta-data copy. withAdIds is
    // the only reader.
    private final String admobAppId;
    // This value is written under the AppLovin key in the same copies. Like admobAppId, it is read
    // nowhere but withAdIds.
    private final String applovinSdkKey;

    // Stores the values exactly as given. Whatever strings arrive, null included, end up in the
    // meta-data of later getApplicationInfo results.
    public MyPackageManager(PackageManager base, String admobAppId, String applovinSdkKey) {
        this.base = base;
        this.admobAppId = admobAppId;
        this.applovinSdkKey = applovinSdkKey;
    }

    // Builds the returned info from base's. The copy constructor takes over its fields, then
    // meta-data is replaced by a separate Bundle. Writing the keys therefore never alters the
    // object or Bundle that base handed back, and each call starts again from base's values.
    private ApplicationInfo withAdIds(ApplicationInfo info) {
        ApplicationInfo copy = new ApplicationInfo(info);
        // A package with no meta-data gives null, so an empty Bundle is made and the result holds
        // exactly the two ad keys. Otherwise the entries are copied. For example, {x: 1, AdMob
        // key: A} becomes {x: 1, AdMob key: admobAppId, AppLovin key: applovinSdkKey}.
        copy.metaData = info.metaData == null ? new Bundle() : new Bundle(info.metaData);
        // putString overwrites whatever the manifest gave under this key. A null admobAppId is
        // stored as a null mapping rather than leaving the manifest's entry in place.
        copy.metaData.putString("com.google.android.gms.ads.APPLICATION_ID", admobAppId);
        // This is the same overwrite for the AppLovin key. The two puts touch different keys, so
        // their order has no effect on the result.
        copy.metaData.putString("applovin.sdk.key", applovinSdkKey);
        return copy;
    }

    // Both parseAndroidManifest overloads hand the caller's function to base, which parses the
    // manifest of the given file. Meta-data read through that parser shows the manifest's values,
    // not the substituted ids.
    @Override public <T> T parseAndroidManifest(ParcelFileDescriptor a0, Function<XmlResourceParser, T> a1) throws java.io.IOException { return base.parseAndroidManifest(a0, a1); }
    @Override public <T> T parseAndroidManifest(java.io.File a0, Function<XmlResourceParser, T> a1) throws java.io.IOException { return base.parseAndroidManifest(a0, a1); }
    // From here on, apart from the two getApplicationInfo forms, each override passes its
    // arguments to base unchanged and returns base's result as is. Checked exceptions such as
    // NameNotFoundException come up from base with no handling in between.
    @Override public ComponentName getHomeActivities(List<ResolveInfo> a0) { return base.getHomeActivities(a0); }
    @Override public ComponentName getInstantAppInstallerComponent() { return base.getInstantAppInstallerComponent(); }
    @Override public ComponentName getInstantAppResolverSettingsComponent() { return base.getInstantAppResolverSettingsComponent(); }
    @Override public Intent getCarLaunchIntentForPackage(String a0) { return base.getCarLaunchIntentForPackage(a0); }
    // The car, default and leanback launch-intent lookups each return base's Intent, or null when
    // base finds none. No ApplicationInfo is involved, so the rewrite has no bearing here.
    @Override public Intent getLaunchIntentForPackage(String a0) { return base.getLaunchIntentForPackage(a0); }
    @Override public Intent getLeanbackLaunchIntentForPackage(String a0) { return base.getLeanbackLaunchIntentForPackage(a0); }
    // Activity and receiver info come back with their applicationInfo field as base filled it. Any
    // meta-data reached through info.applicationInfo is therefore the manifest's, even for this
    // app's own components.
    @Override public ActivityInfo getActivityInfo(ComponentName a0, int a1) throws NameNotFoundException { return base.getActivityInfo(a0, a1); }
    @Override public ActivityInfo getReceiverInfo(ComponentName a0, int a1) throws NameNotFoundException { return base.getReceiverInfo(a0, a1); }
    // This is the first of the two rewriting entry points: base looks the package up with int
    // flags, and the result goes through withAdIds. If base throws NameNotFoundException,
    // withAdIds is never reached. No package name is checked, so every package asked for gets the
    // same two ids.
    @Override public ApplicationInfo getApplicationInfo(String a0, int a1) throws NameNotFoundException { return withAdIds(base.getApplicationInfo(a0, a1)); }
    // The AsUser form with an int user id skips withAdIds and returns base's info with the
    // manifest's meta-data. The three AsUser overloads further down behave the same way.
    @Override public ApplicationInfo getApplicationInfoAsUser(String a0, int a1, int a2) throws NameNotFoundException { return base.getApplicationInfoAsUser(a0, a1, a2); }
    @Override public ChangedPackages getChangedPackages(int a0) { return base.getChangedPackages(a0); }
    @Override public FeatureInfo[] getSystemAvailableFeatures() { return base.getSystemAvailableFeatures(); }
    // Key sets returned by getKeySetByAlias and getSigningKeySet can be handed back to isSignedBy
    // and isSignedByExactly below. Those pass them to base again, so base sees its own objects at
    // both ends.
    @Override public InstrumentationInfo getInstrumentationInfo(ComponentName a0, int a1) throws NameNotFoundException { return base.getInstrumentationInfo(a0, a1); }
    @Override public KeySet getKeySetByAlias(String a0, String a1) { return base.getKeySetByAlias(a0, a1); }
    @Override public KeySet getSigningKeySet(String a0) { return base.getSigningKeySet(a0); }
    // The VersionedPackage and String forms of getPackageInfo return base's PackageInfo. Its
    // applicationInfo field is never passed through withAdIds, so meta-data read this way holds
    // the manifest's ids.
    @Override public PackageInfo getPackageInfo(VersionedPackage a0, int a1) throws NameNotFoundException { return base.getPackageInfo(a0, a1); }
    @Override public PackageInfo getPackageInfo(String a0, int a1) throws NameNotFoundException { return base.getPackageInfo(a0, a1); }
    @Override public PackageInfo getPackageInfoAsUser(String a0, int a1, int a2) throws NameNotFoundException { return base.getPackageInfoAsUser(a0, a1, a2); }
    // The installer returned is base's own object, so sessions opened through it run entirely on
    // base and this wrapper sees none of their calls.
    @Override public PackageInstaller getPackageInstaller() { return base.getPackageInstaller(); }
    // For names base does not know, permission and permission-group lookups surface base's
    // NameNotFoundException. No fallback is tried.
    @Override public PermissionGroupInfo getPermissionGroupInfo(String a0, int a1) throws NameNotFoundException { return base.getPermissionGroupInfo(a0, a1); }
    @Override public PermissionInfo getPermissionInfo(String a0, int a1) throws NameNotFoundException { return base.getPermissionInfo(a0, a1); }
    // Provider info, like activity info, keeps base's applicationInfo. resolveContentProvider
    // returns whatever base resolves for the authority, null included when nothing matches.
    @Override public ProviderInfo getProviderInfo(ComponentName a0, int a1) throws NameNotFoundException { return base.getProviderInfo(a0, a1); }
    @Override public ProviderInfo resolveContentProvider(String a0, int a1) { return base.resolveContentProvider(a0, a1); }
    @Override public ProviderInfo resolveContentProviderAsUser(String a0, int a1, int a2) { return base.resolveContentProviderAsUser(a0, a1, a2); }
    // In intent resolution with int flags, the ResolveInfo and the component info inside it come
    // from base. Nothing in these results carries the substituted ids.
    @Override public ResolveInfo resolveActivity(Intent a0, int a1) { return base.resolveActivity(a0, a1); }
    @Override public ResolveInfo resolveActivityAsUser(Intent a0, int a1, int a2) { return base.resolveActivityAsUser(a0, a1, a2); }
    @Override public ResolveInfo resolveService(Intent a0, int a1) { return base.resolveService(a0, a1); }
    @Override public ResolveInfo resolveServiceAsUser(Intent a0, int a1, int a2) { return base.resolveServiceAsUser(a0, a1, a2); }
    // For an unknown component, the service-info and activity-resources lookups surface base's
    // NameNotFoundException unchanged.
    @Override public ServiceInfo getServiceInfo(ComponentName a0, int a1) throws NameNotFoundException { return base.getServiceInfo(a0, a1); }
    @Override public VerifierDeviceIdentity getVerifierDeviceIdentity() { return base.getVerifierDeviceIdentity(); }
    @Override public Resources getResourcesForActivity(ComponentName a0) throws NameNotFoundException { return base.getResourcesForActivity(a0); }
    // This overload may receive a copy made by withAdIds. The copy still carries the original's
    // package name and paths, and only its meta-data differs.
    @Override public Resources getResourcesForApplication(ApplicationInfo a0) throws NameNotFoundException { return base.getResourcesForApplication(a0); }
    @Override public Resources getResourcesForApplication(String a0) throws NameNotFoundException { return base.getResourcesForApplication(a0); }
    @Override public Resources getResourcesForApplicationAsUser(String a0, int a1) throws NameNotFoundException { return base.getResourcesForApplicationAsUser(a0, a1); }
    // getXml, getText and getDrawable also take an ApplicationInfo. Passing a rewritten copy is
    // the same as passing the original except for meta-data.
    @Override public XmlResourceParser getXml(String a0, int a1, ApplicationInfo a2) { return base.getXml(a0, a1, a2); }
    // The banner, icon and logo lookups by ComponentName or by Intent mirror base's overloads one
    // to one. Whichever key the caller chooses reaches base as given.
    @Override public Drawable getActivityBanner(ComponentName a0) throws NameNotFoundException { return base.getActivityBanner(a0); }
    @Override public Drawable getActivityBanner(Intent a0) throws NameNotFoundException { return base.getActivityBanner(a0); }
    @Override public Drawable getActivityIcon(ComponentName a0) throws NameNotFoundException { return base.getActivityIcon(a0); }
    @Override public Drawable getActivityIcon(Intent a0) throws NameNotFoundException { return base.getActivityIcon(a0); }
    @Override public Drawable getActivityLogo(ComponentName a0) throws NameNotFoundException { return base.getActivityLogo(a0); }
    @Override public Drawable getActivityLogo(Intent a0) throws NameNotFoundException { return base.getActivityLogo(a0); }
    // The ApplicationInfo forms of banner, icon and logo declare no checked exception, while the
    // String forms let base's NameNotFoundException through. Each throws clause matches the base
    // method it calls, which is what lets it compile.
    @Override public Drawable getApplicationBanner(ApplicationInfo a0) { return base.getApplicationBanner(a0); }
    @Override public Drawable getApplicationBanner(String a0) throws NameNotFoundException { return base.getApplicationBanner(a0); }
    @Override public Drawable getApplicationIcon(ApplicationInfo a0) { return base.getApplicationIcon(a0); }
    @Override public Drawable getApplicationIcon(String a0) throws NameNotFoundException { return base.getApplicationIcon(a0); }
    @Override public Drawable getApplicationLogo(ApplicationInfo a0) { return base.getApplicationLogo(a0); }
    @Override public Drawable getApplicationLogo(String a0) throws NameNotFoundException { return base.getApplicationLogo(a0); }
    // The default-icon, instant-app-icon and badge helpers hand the caller's Drawable, UserHandle
    // and Rect to base. Base's returned Drawable goes back without wrapping.
    @Override public Drawable getDefaultActivityIcon() { return base.getDefaultActivityIcon(); }
    @Override public Drawable getDrawable(String a0, int a1, ApplicationInfo a2) { return base.getDrawable(a0, a1, a2); }
    @Override public Drawable getInstantAppIcon(String a0) { return base.getInstantAppIcon(a0); }
    @Override public Drawable getUserBadgeForDensity(UserHandle a0, int a1) { return base.getUserBadgeForDensity(a0, a1); }
    @Override public Drawable getUserBadgeForDensityNoBackground(UserHandle a0, int a1) { return base.getUserBadgeForDensityNoBackground(a0, a1); }
    @Override public Drawable getUserBadgedDrawableForDensity(Drawable a0, UserHandle a1, android.graphics.Rect a2, int a3) { return base.getUserBadgedDrawableForDensity(a0, a1, a2, a3); }
    @Override public Drawable getUserBadgedIcon(Drawable a0, UserHandle a1) { return base.getUserBadgedIcon(a0, a1); }
    // Item icons take a PackageItemInfo and an ApplicationInfo. A rewritten copy given as the
    // second argument differs from base's object only in meta-data.
    @Override public Drawable loadItemIcon(PackageItemInfo a0, ApplicationInfo a1) { return base.loadItemIcon(a0, a1); }
    @Override public Drawable loadUnbadgedItemIcon(PackageItemInfo a0, ApplicationInfo a1) { return base.loadUnbadgedItemIcon(a0, a1); }
    // VolumeInfo is written fully qualified because the wildcard import of android.os does not
    // reach its storage subpackage. The same spelling recurs in the move calls and volume lists
    // further down.
    @Override public android.os.storage.VolumeInfo getPackageCurrentVolume(ApplicationInfo a0) { return base.getPackageCurrentVolume(a0); }
    @Override public android.os.storage.VolumeInfo getPrimaryStorageCurrentVolume() { return base.getPrimaryStorageCurrentVolume(); }
    // Both permission-add calls, the plain and the async one, return base's boolean. There is no
    // retry or fallback here.
    @Override public boolean addPermission(PermissionInfo a0) { return base.addPermission(a0); }
    @Override public boolean addPermissionAsync(PermissionInfo a0) { return base.addPermissionAsync(a0); }
    @Override public boolean arePermissionsIndividuallyControlled() { return base.arePermissionsIndividuallyControlled(); }
    @Override public boolean canRequestPackageInstalls() { return base.canRequestPackageInstalls(); }
    // The hidden-setting getter and setter take the same UserHandle type and reach the same base.
    // A value written through setApplicationHiddenSettingAsUser is read back from base by the
    // getter.
    @Override public boolean getApplicationHiddenSettingAsUser(String a0, UserHandle a1) { return base.getApplicationHiddenSettingAsUser(a0, a1); }
    // Both hasSystemFeature overloads ask base. The int of the second one is passed along as
    // given.
    @Override public boolean hasSystemFeature(String a0) { return base.hasSystemFeature(a0); }
    @Override public boolean hasSystemFeature(String a0, int a1) { return base.hasSystemFeature(a0, a1); }
    @Override public boolean isInstantApp() { return base.isInstantApp(); }
    @Override public boolean isInstantApp(String a0) { return base.isInstantApp(a0); }
    @Override public boolean isPackageAvailable(String a0) { return base.isPackageAvailable(a0); }
    @Override public boolean isPackageSuspendedForUser(String a0, int a1) { return base.isPackageSuspendedForUser(a0, a1); }
    @Override public boolean isPermissionRevokedByPolicy(String a0, String a1) { return base.isPermissionRevokedByPolicy(a0, a1); }
    @Override public boolean isSafeMode() { return base.isSafeMode(); }
    @Override public boolean isSignedBy(String a0, KeySet a1) { return base.isSignedBy(a0, a1); }
    @Override public boolean isSignedByExactly(String a0, KeySet a1) { return base.isSignedByExactly(a0, a1); }
    @Override public boolean isUpgrade() { return base.isUpgrade(); }
    @Override public boolean isWirelessConsentModeEnabled() { return base.isWirelessConsentModeEnabled(); }
    @Override public boolean setApplicationHiddenSettingAsUser(String a0, boolean a1, UserHandle a2) { return base.setApplicationHiddenSettingAsUser(a0, a1, a2); }
    @Override public boolean setDefaultBrowserPackageNameAsUser(String a0, int a1) { return base.setDefaultBrowserPackageNameAsUser(a0, a1); }
    // The instant-app cookie moves as byte arrays in both directions. setInstantAppCookie and
    // updateInstantAppCookie write through base, getInstantAppCookie reads base's copy, and the
    // two size getters report base's limits, so a caller can size its data before writing.
    @Override public boolean setInstantAppCookie(byte[] a0) { return base.setInstantAppCookie(a0); }
    @Override public boolean shouldShowRequestPermissionRationale(String a0) { return base.shouldShowRequestPermissionRationale(a0); }
    @Override public boolean updateIntentVerificationStatusAsUser(String a0, int a1, int a2) { return base.updateIntentVerificationStatusAsUser(a0, a1, a2); }
    @Override public byte[] getInstantAppCookie() { return base.getInstantAppCookie(); }
    // checkPermission and both checkSignatures overloads return base's int codes as they are.
    // Nothing here maps or caches them, so repeated calls follow base's current state.
    @Override public int checkPermission(String a0, String a1) { return base.checkPermission(a0, a1); }
    @Override public int checkSignatures(int a0, int a1) { return base.checkSignatures(a0, a1); }
    @Override public int checkSignatures(String a0, String a1) { return base.checkSignatures(a0, a1); }
    // These enabled-state getters read what setApplicationEnabledSetting,
    // setComponentEnabledSetting and setComponentEnabledSettings write, since all of them go to
    // the same base.
    @Override public int getApplicationEnabledSetting(String a0) { return base.getApplicationEnabledSetting(a0); }
    @Override public int getComponentEnabledSetting(ComponentName a0) { return base.getComponentEnabledSetting(a0); }
    @Override public int getInstallReason(String a0, UserHandle a1) { return base.getInstallReason(a0, a1); }
    @Override public int getInstantAppCookieMaxBytes() { return base.getInstantAppCookieMaxBytes(); }
    @Override public int getInstantAppCookieMaxSize() { return base.getInstantAppCookieMaxSize(); }
    @Override public int getIntentVerificationStatusAsUser(String a0, int a1) { return base.getIntentVerificationStatusAsUser(a0, a1); }
    @Override public int getMoveStatus(int a0) { return base.getMoveStatus(a0); }
    // The UID and GID lookups, by int flags here or by PackageInfoFlags further down, all come
    // from base. Each throws base's NameNotFoundException for an unknown package.
    @Override public int getPackageUid(String a0, int a1) throws NameNotFoundException { return base.getPackageUid(a0, a1); }
    @Override public int getPackageUidAsUser(String a0, int a1) throws NameNotFoundException { return base.getPackageUidAsUser(a0, a1); }
    @Override public int getPackageUidAsUser(String a0, int a1, int a2) throws NameNotFoundException { return base.getPackageUidAsUser(a0, a1, a2); }
    @Override public int getPermissionFlags(String a0, String a1, UserHandle a2) { return base.getPermissionFlags(a0, a1, a2); }
    // getPreferredActivities fills the two lists the caller passes. The references go through
    // untouched, so base writes into the caller's own list objects.
    @Override public int getPreferredActivities(List<IntentFilter> a0, List<ComponentName> a1, String a2) { return base.getPreferredActivities(a0, a1, a2); }
    @Override public int getUidForSharedUser(String a0) throws NameNotFoundException { return base.getUidForSharedUser(a0); }
    // The three installExistingPackage forms return base's int and let base's
    // NameNotFoundException through.
    @Override public int installExistingPackage(String a0) throws NameNotFoundException { return base.installExistingPackage(a0); }
    @Override public int installExistingPackage(String a0, int a1) throws NameNotFoundException { return base.installExistingPackage(a0, a1); }
    @Override public int installExistingPackageAsUser(String a0, int a1) throws NameNotFoundException { return base.installExistingPackageAsUser(a0, a1); }
    // movePackage and movePrimaryStorage return base's int. A caller can then pass it to
    // getMoveStatus, which asks the same base.
    @Override public int movePackage(String a0, android.os.storage.VolumeInfo a1) { return base.movePackage(a0, a1); }
    @Override public int movePrimaryStorage(android.os.storage.VolumeInfo a0) { return base.movePrimaryStorage(a0); }
    @Override public int[] getPackageGids(String a0) throws NameNotFoundException { return base.getPackageGids(a0); }
    @Override public int[] getPackageGids(String a0, int a1) throws NameNotFoundException { return base.getPackageGids(a0, a1); }
    // Label lookups may receive a rewritten copy. The copy keeps the original's label fields, and
    // only its meta-data differs.
    @Override public CharSequence getApplicationLabel(ApplicationInfo a0) { return base.getApplicationLabel(a0); }
    @Override public CharSequence getText(String a0, int a1, ApplicationInfo a2) { return base.getText(a0, a1, a2); }
    @Override public CharSequence getUserBadgedLabel(CharSequence a0, UserHandle a1) { return base.getUserBadgedLabel(a0, a1); }
    // Name lookups between packages and UIDs return base's strings and arrays as given.
    // getPackagesForUid returns null when base finds no package for the UID.
    @Override public String getDefaultBrowserPackageNameAsUser(int a0) { return base.getDefaultBrowserPackageNameAsUser(a0); }
    @Override public String getInstallerPackageName(String a0) { return base.getInstallerPackageName(a0); }
    @Override public String getInstantAppAndroidId(String a0, UserHandle a1) { return base.getInstantAppAndroidId(a0, a1); }
    @Override public String getNameForUid(int a0) { return base.getNameForUid(a0); }
    @Override public String getServicesSystemSharedLibraryPackageName() { return base.getServicesSystemSharedLibraryPackageName(); }
    @Override public String getSharedSystemSharedLibraryPackageName() { return base.getSharedSystemSharedLibraryPackageName(); }
    @Override public String[] canonicalToCurrentPackageNames(String[] a0) { return base.canonicalToCurrentPackageNames(a0); }
    @Override public String[] currentToCanonicalPackageNames(String[] a0) { return base.currentToCanonicalPackageNames(a0); }
    @Override public String[] getNamesForUids(int[] a0) { return base.getNamesForUids(a0); }
    @Override public String[] getPackagesForUid(int a0) { return base.getPackagesForUid(a0); }
    @Override public String[] getSystemSharedLibraryNames() { return base.getSystemSharedLibraryNames(); }
    // getInstalledApplications returns base's list without withAdIds, so this app's own entry
    // keeps the manifest's meta-data. The ApplicationInfoFlags form further down does the same.
    @Override public List<IntentFilter> getAllIntentFilters(String a0) { return base.getAllIntentFilters(a0); }
    @Override public List<ApplicationInfo> getInstalledApplications(int a0) { return base.getInstalledApplications(a0); }
    @Override public List<ApplicationInfo> getInstalledApplicationsAsUser(int a0, int a1) { return base.getInstalledApplicationsAsUser(a0, a1); }
    @Override public List<InstantAppInfo> getInstantApps() { return base.getInstantApps(); }
    @Override public List<InstrumentationInfo> queryInstrumentation(String a0, int a1) { return base.queryInstrumentation(a0, a1); }
    @Override public List<IntentFilterVerificationInfo> getIntentFilterVerifications(String a0) { return base.getIntentFilterVerifications(a0); }
    // The installed-package lists hold PackageInfo objects whose applicationInfo is base's, in
    // both the int and the PackageInfoFlags forms.
    @Override public List<PackageInfo> getInstalledPackages(int a0) { return base.getInstalledPackages(a0); }
    @Override public List<PackageInfo> getInstalledPackagesAsUser(int a0, int a1) { return base.getInstalledPackagesAsUser(a0, a1); }
    @Override public List<PackageInfo> getPackagesHoldingPermissions(String[] a0, int a1) { return base.getPackagesHoldingPermissions(a0, a1); }
    @Override public List<PackageInfo> getPreferredPackages(int a0) { return base.getPreferredPackages(a0); }
    @Override public List<PermissionGroupInfo> getAllPermissionGroups(int a0) { return base.getAllPermissionGroups(a0); }
    @Override public List<PermissionInfo> queryPermissionsByGroup(String a0, int a1) throws NameNotFoundException { return base.queryPermissionsByGroup(a0, a1); }
    @Override public List<ProviderInfo> queryContentProviders(String a0, int a1, int a2) { return base.queryContentProviders(a0, a1, a2); }
    // The broadcast, activity, service and content-provider queries return base's ResolveInfo
    // lists. Each overload, by int flags, ResolveInfoFlags, int user id or UserHandle, reaches the
    // base method with the same signature.
    @Override public List<ResolveInfo> queryBroadcastReceivers(Intent a0, int a1) { return base.queryBroadcastReceivers(a0, a1); }
    @Override public List<ResolveInfo> queryBroadcastReceiversAsUser(Intent a0, int a1, int a2) { return base.queryBroadcastReceiversAsUser(a0, a1, a2); }
    @Override public List<ResolveInfo> queryIntentActivities(Intent a0, int a1) { return base.queryIntentActivities(a0, a1); }
    @Override public List<ResolveInfo> queryIntentActivitiesAsUser(Intent a0, int a1, int a2) { return base.queryIntentActivitiesAsUser(a0, a1, a2); }
    // This Intent[] form sits alongside the List<Intent> form further down. It hands the caller's
    // array to base as is.
    @Override public List<ResolveInfo> queryIntentActivityOptions(ComponentName a0, Intent[] a1, Intent a2, int a3) { return base.queryIntentActivityOptions(a0, a1, a2, a3); }
    @Override public List<ResolveInfo> queryIntentContentProviders(Intent a0, int a1) { return base.queryIntentContentProviders(a0, a1); }
    @Override public List<ResolveInfo> queryIntentContentProvidersAsUser(Intent a0, int a1, int a2) { return base.queryIntentContentProvidersAsUser(a0, a1, a2); }
    @Override public List<ResolveInfo> queryIntentServices(Intent a0, int a1) { return base.queryIntentServices(a0, a1); }
    @Override public List<ResolveInfo> queryIntentServicesAsUser(Intent a0, int a1, int a2) { return base.queryIntentServicesAsUser(a0, a1, a2); }
    @Override public List<SharedLibraryInfo> getSharedLibraries(int a0) { return base.getSharedLibraries(a0); }
    @Override public List<SharedLibraryInfo> getSharedLibrariesAsUser(int a0, int a1) { return base.getSharedLibrariesAsUser(a0, a1); }
    @Override public List<android.os.storage.VolumeInfo> getPackageCandidateVolumes(ApplicationInfo a0) { return base.getPackageCandidateVolumes(a0); }
    @Override public List<android.os.storage.VolumeInfo> getPrimaryStorageCandidateVolumes() { return base.getPrimaryStorageCandidateVolumes(); }
    // The void methods from here on return nothing and catch nothing. Any unchecked exception that
    // base throws reaches the caller unchanged.
    @Override public void addCrossProfileIntentFilter(IntentFilter a0, int a1, int a2, int a3) { base.addCrossProfileIntentFilter(a0, a1, a2, a3); }
    // addOnPermissionsChangeListener and removeOnPermissionsChangeListener pass the same listener
    // object to base. Removing it through this wrapper therefore undoes a registration made
    // through it.
    @Override public void addOnPermissionsChangeListener(OnPermissionsChangedListener a0) { base.addOnPermissionsChangeListener(a0); }
    // Preferred-package and preferred-activity edits go to base. getPreferredActivities and
    // getPreferredPackages then read base's state, not anything kept here.
    @Override public void addPackageToPreferred(String a0) { base.addPackageToPreferred(a0); }
    @Override public void addPreferredActivity(IntentFilter a0, int a1, ComponentName[] a2, ComponentName a3) { base.addPreferredActivity(a0, a1, a2, a3); }
    // Clearing user data, deleting caches and deleting packages all hand the caller's observer to
    // base. Callbacks arrive from base directly, and this class sees none of them.
    @Override public void clearApplicationUserData(String a0, IPackageDataObserver a1) { base.clearApplicationUserData(a0, a1); }
    @Override public void clearCrossProfileIntentFilters(int a0) { base.clearCrossProfileIntentFilters(a0); }
    @Override public void clearInstantAppCookie() { base.clearInstantAppCookie(); }
    @Override public void clearPackagePreferredActivities(String a0) { base.clearPackagePreferredActivities(a0); }
    @Override public void deleteApplicationCacheFiles(String a0, IPackageDataObserver a1) { base.deleteApplicationCacheFiles(a0, a1); }
    @Override public void deleteApplicationCacheFilesAsUser(String a0, int a1, IPackageDataObserver a2) { base.deleteApplicationCacheFilesAsUser(a0, a1, a2); }
    @Override public void deletePackage(String a0, IPackageDeleteObserver a1, int a2) { base.deletePackage(a0, a1, a2); }
    @Override public void deletePackageAsUser(String a0, IPackageDeleteObserver a1, int a2, int a3) { base.deletePackageAsUser(a0, a1, a2, a3); }
    @Override public void extendVerificationTimeout(int a0, int a1, long a2) { base.extendVerificationTimeout(a0, a1, a2); }
    @Override public void flushPackageRestrictionsAsUser(int a0) { base.flushPackageRestrictionsAsUser(a0); }
    // The freeStorage and freeStorageAndNotify calls, with or without the leading String, pass the
    // byte count and the callback or IntentSender through unchanged.
    @Override public void freeStorage(String a0, long a1, IntentSender a2) { base.freeStorage(a0, a1, a2); }
    @Override public void freeStorageAndNotify(String a0, long a1, IPackageDataObserver a2) { base.freeStorageAndNotify(a0, a1, a2); }
    @Override public void getPackageSizeInfoAsUser(String a0, int a1, IPackageStatsObserver a2) { base.getPackageSizeInfoAsUser(a0, a1, a2); }
    // Runtime permission grants and revokes, including the four-argument revoke further down,
    // change state held by base. checkPermission asks the same base.
    @Override public void grantRuntimePermission(String a0, String a1, UserHandle a2) { base.grantRuntimePermission(a0, a1, a2); }
    // registerDexModule hands its callback to base. The outcome arrives on that callback, since
    // the method itself returns nothing.
    @Override public void registerDexModule(String a0, DexModuleRegisterCallback a1) { base.registerDexModule(a0, a1); }
    // registerMoveCallback and unregisterMoveCallback pass the same MoveCallback object, so the
    // pair matches on base as it would when called there directly.
    @Override public void registerMoveCallback(MoveCallback a0, Handler a1) { base.registerMoveCallback(a0, a1); }
    @Override public void removeOnPermissionsChangeListener(OnPermissionsChangedListener a0) { base.removeOnPermissionsChangeListener(a0); }
    @Override public void removePackageFromPreferred(String a0) { base.removePackageFromPreferred(a0); }
    @Override public void removePermission(String a0) { base.removePermission(a0); }
    @Override public void replacePreferredActivity(IntentFilter a0, int a1, ComponentName[] a2, ComponentName a3) { base.replacePreferredActivity(a0, a1, a2, a3); }
    @Override public void revokeRuntimePermission(String a0, String a1, UserHandle a2) { base.revokeRuntimePermission(a0, a1, a2); }
    @Override public void setApplicationCategoryHint(String a0, int a1) { base.setApplicationCategoryHint(a0, a1); }
    @Override public void setApplicationEnabledSetting(String a0, int a1, int a2) { base.setApplicationEnabledSetting(a0, a1, a2); }
    @Override public void setComponentEnabledSetting(ComponentName a0, int a1, int a2) { base.setComponentEnabledSetting(a0, a1, a2); }
    @Override public void setInstallerPackageName(String a0, String a1) { base.setInstallerPackageName(a0, a1); }
    @Override public void setUpdateAvailable(String a0, boolean a1) { base.setUpdateAvailable(a0, a1); }
    @Override public void unregisterMoveCallback(MoveCallback a0) { base.unregisterMoveCallback(a0); }
    @Override public void updateInstantAppCookie(byte[] a0) { base.updateInstantAppCookie(a0); }
    // updatePermissionFlags passes its two ints and UserHandle to base. getPermissionFlags asks
    // base for the same permission, package and user.
    @Override public void updatePermissionFlags(String a0, String a1, int a2, int a3, UserHandle a4) { base.updatePermissionFlags(a0, a1, a2, a3, a4); }
    @Override public void verifyIntentFilter(int a0, int a1, List<String> a2) { base.verifyIntentFilter(a0, a1, a2); }
    @Override public void verifyPendingInstall(int a0, int a1) { base.verifyPendingInstall(a0, a1); }
    @Override public Intent buildRequestPermissionsIntent(String[] a0) { return base.buildRequestPermissionsIntent(a0); }
    @Override public IntentSender getLaunchIntentSenderForPackage(String a0) { return base.getLaunchIntentSenderForPackage(a0); }
    // From here on, overloads that take ComponentInfoFlags, ApplicationInfoFlags, PackageInfoFlags
    // or ResolveInfoFlags mirror the int forms above. The flag objects go to base untouched.
    @Override public ActivityInfo getActivityInfo(ComponentName a0, ComponentInfoFlags a1) throws NameNotFoundException { return base.getActivityInfo(a0, a1); }
    @Override public ActivityInfo getReceiverInfo(ComponentName a0, ComponentInfoFlags a1) throws NameNotFoundException { return base.getReceiverInfo(a0, a1); }
    // This is the second rewriting entry point. Because both the int and the flag-object overloads
    // pass through withAdIds, a caller gets the substituted ids whichever one it uses. Even when
    // the flags do not ask base for meta-data, the copy carries a Bundle with the two keys, since
    // a null metaData becomes a new Bundle.
    @Override public ApplicationInfo getApplicationInfo(String a0, ApplicationInfoFlags a1) throws NameNotFoundException { return withAdIds(base.getApplicationInfo(a0, a1)); }
    // These three AsUser overloads, by UserHandle or int user and by flag object or int flags,
    // skip withAdIds like the earlier AsUser form.
    @Override public ApplicationInfo getApplicationInfoAsUser(String a0, ApplicationInfoFlags a1, UserHandle a2) throws NameNotFoundException { return base.getApplicationInfoAsUser(a0, a1, a2); }
    @Override public ApplicationInfo getApplicationInfoAsUser(String a0, ApplicationInfoFlags a1, int a2) throws NameNotFoundException { return base.getApplicationInfoAsUser(a0, a1, a2); }
    @Override public ApplicationInfo getApplicationInfoAsUser(String a0, int a1, UserHandle a2) throws NameNotFoundException { return base.getApplicationInfoAsUser(a0, a1, a2); }
    @Override public ArchivedPackageInfo getArchivedPackage(String a0) { return base.getArchivedPackage(a0); }
    @Override public InstallSourceInfo getInstallSourceInfo(String a0) throws NameNotFoundException { return base.getInstallSourceInfo(a0); }
    @Override public ModuleInfo getModuleInfo(String a0, int a1) throws NameNotFoundException { return base.getModuleInfo(a0, a1); }
    // getPackageArchiveInfo returns base's PackageInfo for the given path, in both flag forms. Its
    // applicationInfo never passes through withAdIds.
    @Override public PackageInfo getPackageArchiveInfo(String a0, PackageInfoFlags a1) { return base.getPackageArchiveInfo(a0, a1); }
    @Override public PackageInfo getPackageArchiveInfo(String a0, int a1) { return base.getPackageArchiveInfo(a0, a1); }
    // The PackageInfoFlags forms of getPackageInfo match the int forms above: base's PackageInfo,
    // applicationInfo included, comes back as is.
    @Override public PackageInfo getPackageInfo(VersionedPackage a0, PackageInfoFlags a1) throws NameNotFoundException { return base.getPackageInfo(a0, a1); }
    @Override public PackageInfo getPackageInfo(String a0, PackageInfoFlags a1) throws NameNotFoundException { return base.getPackageInfo(a0, a1); }
    @Override public PackageInfo getPackageInfoAsUser(String a0, PackageInfoFlags a1, int a2) throws NameNotFoundException { return base.getPackageInfoAsUser(a0, a1, a2); }
    // Property lookups by component, by package or for a user return base's Property objects.
    // withAdIds plays no part in them.
    @Override public Property getProperty(String a0, ComponentName a1) throws NameNotFoundException { return base.getProperty(a0, a1); }
    @Override public Property getProperty(String a0, String a1) throws NameNotFoundException { return base.getProperty(a0, a1); }
    @Override public Property getPropertyAsUser(String a0, String a1, String a2, int a3) throws NameNotFoundException { return base.getPropertyAsUser(a0, a1, a2, a3); }
    // Provider and resolve lookups with flag objects keep base's component info, as their int
    // twins do.
    @Override public ProviderInfo getProviderInfo(ComponentName a0, ComponentInfoFlags a1) throws NameNotFoundException { return base.getProviderInfo(a0, a1); }
    @Override public ProviderInfo resolveContentProvider(String a0, ComponentInfoFlags a1) { return base.resolveContentProvider(a0, a1); }
    @Override public ProviderInfo resolveContentProviderAsUser(String a0, ComponentInfoFlags a1, int a2) { return base.resolveContentProviderAsUser(a0, a1, a2); }
    @Override public ResolveInfo resolveActivity(Intent a0, ResolveInfoFlags a1) { return base.resolveActivity(a0, a1); }
    @Override public ResolveInfo resolveActivityAsUser(Intent a0, ResolveInfoFlags a1, int a2) { return base.resolveActivityAsUser(a0, a1, a2); }
    @Override public ResolveInfo resolveService(Intent a0, ResolveInfoFlags a1) { return base.resolveService(a0, a1); }
    @Override public ResolveInfo resolveServiceAsUser(Intent a0, ResolveInfoFlags a1, int a2) { return base.resolveServiceAsUser(a0, a1, a2); }
    @Override public ServiceInfo getServiceInfo(ComponentName a0, ComponentInfoFlags a1) throws NameNotFoundException { return base.getServiceInfo(a0, a1); }
    // A rewritten ApplicationInfo given to the Configuration form of getResourcesForApplication
    // behaves as it does at the one-argument form above.
    @Override public android.content.pm.dex.ArtManager getArtManager() { return base.getArtManager(); }
    @Override public Resources getResourcesForApplication(ApplicationInfo a0, Configuration a1) throws NameNotFoundException { return base.getResourcesForApplication(a0, a1); }
    @Override public TypedArray extractPackageItemInfoAttributes(PackageItemInfo a0, String a1, String a2, int[] a3) { return base.extractPackageItemInfoAttributes(a0, a1, a2, a3); }
    // getHoldLockToken and holdLock below both reach base, so a token obtained here is the one
    // base receives back.
    @Override public Bundle getSuspendedPackageAppExtras() { return base.getSuspendedPackageAppExtras(); }
    @Override public IBinder getHoldLockToken() { return base.getHoldLockToken(); }
    // getAppMetadata returns base's PersistableBundle. It is a separate object from
    // ApplicationInfo.metaData, and withAdIds never touches it.
    @Override public PersistableBundle getAppMetadata(String a0) throws NameNotFoundException { return base.getAppMetadata(a0); }
    // Adding, removing and the Set getter further down all reach base. Whitelisted restricted
    // permissions added here show up in getWhitelistedRestrictedPermissions.
    @Override public boolean addWhitelistedRestrictedPermission(String a0, String a1, int a2) { return base.addWhitelistedRestrictedPermission(a0, a1, a2); }
    // Both canPackageQuery forms, with a single target or an array of targets, return base's
    // answers. The array form returns base's boolean array as built.
    @Override public boolean canPackageQuery(String a0, String a1) throws NameNotFoundException { return base.canPackageQuery(a0, a1); }
    @Override public boolean canUserUninstall(String a0, UserHandle a1) { return base.canUserUninstall(a0, a1); }
    @Override public boolean getSyntheticAppDetailsActivityEnabled(String a0) { return base.getSyntheticAppDetailsActivityEnabled(a0); }
    // hasSigningCertificate, by uid or by package name, passes the certificate bytes and its int
    // to base unchanged.
    @Override public boolean hasSigningCertificate(int a0, byte[] a1, int a2) { return base.hasSigningCertificate(a0, a1, a2); }
    @Override public boolean hasSigningCertificate(String a0, byte[] a1, int a2) { return base.hasSigningCertificate(a0, a1, a2); }
    // The archive, quarantine, stopped and suspended checks by package name let base's
    // NameNotFoundException through. The no-argument isPackageSuspended asks base without any
    // package name.
    @Override public boolean isAppArchivable(String a0) throws NameNotFoundException { return base.isAppArchivable(a0); }
    @Override public boolean isAutoRevokeWhitelisted() { return base.isAutoRevokeWhitelisted(); }
    @Override public boolean isAutoRevokeWhitelisted(String a0) { return base.isAutoRevokeWhitelisted(a0); }
    @Override public boolean isDefaultApplicationIcon(Drawable a0) { return base.isDefaultApplicationIcon(a0); }
    @Override public boolean isDeviceUpgrading() { return base.isDeviceUpgrading(); }
    @Override public boolean isPackageQuarantined(String a0) throws NameNotFoundException { return base.isPackageQuarantined(a0); }
    @Override public boolean isPackageStateProtected(String a0, int a1) { return base.isPackageStateProtected(a0, a1); }
    @Override public boolean isPackageStopped(String a0) throws NameNotFoundException { return base.isPackageStopped(a0); }
    @Override public boolean isPackageSuspended() { return base.isPackageSuspended(); }
    @Override public boolean isPackageSuspended(String a0) throws NameNotFoundException { return base.isPackageSuspended(a0); }
    // This call takes the same four arguments as addCrossProfileIntentFilter and hands them to
    // base in the same order.
    @Override public boolean removeCrossProfileIntentFilter(IntentFilter a0, int a1, int a2, int a3) { return base.removeCrossProfileIntentFilter(a0, a1, a2, a3); }
    @Override public boolean removeWhitelistedRestrictedPermission(String a0, String a1, int a2) { return base.removeWhitelistedRestrictedPermission(a0, a1, a2); }
    // setAutoRevokeWhitelisted and both isAutoRevokeWhitelisted forms all reach base, so they work
    // on the same state.
    @Override public boolean setAutoRevokeWhitelisted(String a0, boolean a1) { return base.setAutoRevokeWhitelisted(a0, a1); }
    @Override public boolean shouldShowNewAppInstalledNotification() { return base.shouldShowNewAppInstalledNotification(); }
    @Override public boolean[] canPackageQuery(String a0, String[] a1) throws NameNotFoundException { return base.canPackageQuery(a0, a1); }
    @Override public int getAppMetadataSource(String a0) throws NameNotFoundException { return base.getAppMetadataSource(a0); }
    @Override public int getPackageUid(String a0, PackageInfoFlags a1) throws NameNotFoundException { return base.getPackageUid(a0, a1); }
    @Override public int getPackageUidAsUser(String a0, PackageInfoFlags a1, int a2) throws NameNotFoundException { return base.getPackageUidAsUser(a0, a1, a2); }
    @Override public int getTargetSdkVersion(String a0) throws NameNotFoundException { return base.getTargetSdkVersion(a0); }
    @Override public int getUserId() { return base.getUserId(); }
    @Override public int[] getPackageGids(String a0, PackageInfoFlags a1) throws NameNotFoundException { return base.getPackageGids(a0, a1); }
    // The label getters and the many system package-name getters return base's values. None of
    // them involves application meta-data.
    @Override public CharSequence getBackgroundPermissionOptionLabel() { return base.getBackgroundPermissionOptionLabel(); }
    @Override public CharSequence getHarmfulAppWarning(String a0) { return base.getHarmfulAppWarning(a0); }
    @Override public String getAppPredictionServicePackageName() { return base.getAppPredictionServicePackageName(); }
    @Override public String getAttentionServicePackageName() { return base.getAttentionServicePackageName(); }
    @Override public String getDefaultTextClassifierPackageName() { return base.getDefaultTextClassifierPackageName(); }
    @Override public String getIncidentReportApproverPackageName() { return base.getIncidentReportApproverPackageName(); }
    @Override public String getPermissionControllerPackageName() { return base.getPermissionControllerPackageName(); }
    @Override public String getRotationResolverPackageName() { return base.getRotationResolverPackageName(); }
    @Override public String getSdkSandboxPackageName() { return base.getSdkSandboxPackageName(); }
    @Override public String getSetupWizardPackageName() { return base.getSetupWizardPackageName(); }
    @Override public String getSuspendingPackage(String a0) { return base.getSuspendingPackage(a0); }
    @Override public String getSystemCaptionsServicePackageName() { return base.getSystemCaptionsServicePackageName(); }
    @Override public String getSystemTextClassifierPackageName() { return base.getSystemTextClassifierPackageName(); }
    @Override public String getWellbeingPackageName() { return base.getWellbeingPackageName(); }
    // In the suspension calls, the three setPackagesSuspended overloads differ only in their
    // trailing arguments, and each returns base's String array. getSuspendingPackage and
    // getUnsuspendablePackages read from the same base.
    @Override public String[] getUnsuspendablePackages(String[] a0) { return base.getUnsuspendablePackages(a0); }
    @Override public String[] setDistractingPackageRestrictions(String[] a0, int a1) { return base.setDistractingPackageRestrictions(a0, a1); }
    @Override public String[] setPackagesSuspended(String[] a0, boolean a1, PersistableBundle a2, PersistableBundle a3, SuspendDialogInfo a4) { return base.setPackagesSuspended(a0, a1, a2, a3, a4); }
    @Override public String[] setPackagesSuspended(String[] a0, boolean a1, PersistableBundle a2, PersistableBundle a3, SuspendDialogInfo a4, int a5) { return base.setPackagesSuspended(a0, a1, a2, a3, a4, a5); }
    @Override public String[] setPackagesSuspended(String[] a0, boolean a1, PersistableBundle a2, PersistableBundle a3, String a4) { return base.setPackagesSuspended(a0, a1, a2, a3, a4); }
    // The flag-object getInstalledApplications forms, like the int ones, skip withAdIds. The
    // substituted ids appear only in getApplicationInfo results.
    @Override public List<ApplicationInfo> getInstalledApplications(ApplicationInfoFlags a0) { return base.getInstalledApplications(a0); }
    @Override public List<ApplicationInfo> getInstalledApplicationsAsUser(ApplicationInfoFlags a0, int a1) { return base.getInstalledApplicationsAsUser(a0, a1); }
    @Override public List<ModuleInfo> getInstalledModules(int a0) { return base.getInstalledModules(a0); }
    @Override public List<PackageInfo> getInstalledPackages(PackageInfoFlags a0) { return base.getInstalledPackages(a0); }
    @Override public List<PackageInfo> getInstalledPackagesAsUser(PackageInfoFlags a0, int a1) { return base.getInstalledPackagesAsUser(a0, a1); }
    @Override public List<PackageInfo> getPackagesHoldingPermissions(String[] a0, PackageInfoFlags a1) { return base.getPackagesHoldingPermissions(a0, a1); }
    // The property queries across activities, applications, providers, receivers and services
    // return base's lists unchanged.
    @Override public List<Property> queryActivityProperty(String a0) { return base.queryActivityProperty(a0); }
    @Override public List<Property> queryApplicationProperty(String a0) { return base.queryApplicationProperty(a0); }
    @Override public List<Property> queryProviderProperty(String a0) { return base.queryProviderProperty(a0); }
    @Override public List<Property> queryReceiverProperty(String a0) { return base.queryReceiverProperty(a0); }
    @Override public List<Property> queryServiceProperty(String a0) { return base.queryServiceProperty(a0); }
    // These three queryContentProviders overloads, adding ComponentInfoFlags and a trailing
    // String, match base's signatures one to one.
    @Override public List<ProviderInfo> queryContentProviders(String a0, int a1, ComponentInfoFlags a2) { return base.queryContentProviders(a0, a1, a2); }
    @Override public List<ProviderInfo> queryContentProviders(String a0, int a1, ComponentInfoFlags a2, String a3) { return base.queryContentProviders(a0, a1, a2, a3); }
    @Override public List<ProviderInfo> queryContentProviders(String a0, int a1, int a2, String a3) { return base.queryContentProviders(a0, a1, a2, a3); }
    @Override public List<ResolveInfo> queryBroadcastReceivers(Intent a0, ResolveInfoFlags a1) { return base.queryBroadcastReceivers(a0, a1); }
    @Override public List<ResolveInfo> queryBroadcastReceivers(Intent a0, int a1, int a2) { return base.queryBroadcastReceivers(a0, a1, a2); }
    @Override public List<ResolveInfo> queryBroadcastReceiversAsUser(Intent a0, ResolveInfoFlags a1, UserHandle a2) { return base.queryBroadcastReceiversAsUser(a0, a1, a2); }
    @Override public List<ResolveInfo> queryBroadcastReceiversAsUser(Intent a0, ResolveInfoFlags a1, int a2) { return base.queryBroadcastReceiversAsUser(a0, a1, a2); }
    @Override public List<ResolveInfo> queryBroadcastReceiversAsUser(Intent a0, int a1, UserHandle a2) { return base.queryBroadcastReceiversAsUser(a0, a1, a2); }
    @Override public List<ResolveInfo> queryIntentActivities(Intent a0, ResolveInfoFlags a1) { return base.queryIntentActivities(a0, a1); }
    @Override public List<ResolveInfo> queryIntentActivitiesAsUser(Intent a0, ResolveInfoFlags a1, UserHandle a2) { return base.queryIntentActivitiesAsUser(a0, a1, a2); }
    @Override public List<ResolveInfo> queryIntentActivitiesAsUser(Intent a0, ResolveInfoFlags a1, int a2) { return base.queryIntentActivitiesAsUser(a0, a1, a2); }
    @Override public List<ResolveInfo> queryIntentActivitiesAsUser(Intent a0, int a1, UserHandle a2) { return base.queryIntentActivitiesAsUser(a0, a1, a2); }
    // The List<Intent> form hands the caller's list object itself to base, as the array form above
    // does with its array.
    @Override public List<ResolveInfo> queryIntentActivityOptions(ComponentName a0, List<Intent> a1, Intent a2, ResolveInfoFlags a3) { return base.queryIntentActivityOptions(a0, a1, a2, a3); }
    @Override public List<ResolveInfo> queryIntentContentProviders(Intent a0, ResolveInfoFlags a1) { return base.queryIntentContentProviders(a0, a1); }
    @Override public List<ResolveInfo> queryIntentContentProvidersAsUser(Intent a0, ResolveInfoFlags a1, UserHandle a2) { return base.queryIntentContentProvidersAsUser(a0, a1, a2); }
    @Override public List<ResolveInfo> queryIntentContentProvidersAsUser(Intent a0, int a1, UserHandle a2) { return base.queryIntentContentProvidersAsUser(a0, a1, a2); }
    @Override public List<ResolveInfo> queryIntentServices(Intent a0, ResolveInfoFlags a1) { return base.queryIntentServices(a0, a1); }
    @Override public List<ResolveInfo> queryIntentServicesAsUser(Intent a0, ResolveInfoFlags a1, UserHandle a2) { return base.queryIntentServicesAsUser(a0, a1, a2); }
    @Override public List<ResolveInfo> queryIntentServicesAsUser(Intent a0, ResolveInfoFlags a1, int a2) { return base.queryIntentServicesAsUser(a0, a1, a2); }
    @Override public List<ResolveInfo> queryIntentServicesAsUser(Intent a0, int a1, UserHandle a2) { return base.queryIntentServicesAsUser(a0, a1, a2); }
    // The declared-library and shared-library queries, in PackageInfoFlags and int forms, return
    // base's lists.
    @Override public List<SharedLibraryInfo> getDeclaredSharedLibraries(String a0, PackageInfoFlags a1) { return base.getDeclaredSharedLibraries(a0, a1); }
    @Override public List<SharedLibraryInfo> getDeclaredSharedLibraries(String a0, int a1) { return base.getDeclaredSharedLibraries(a0, a1); }
    @Override public List<SharedLibraryInfo> getSharedLibraries(PackageInfoFlags a0) { return base.getSharedLibraries(a0); }
    @Override public List<SharedLibraryInfo> getSharedLibrariesAsUser(PackageInfoFlags a0, int a1) { return base.getSharedLibrariesAsUser(a0, a1); }
    // getMimeGroup reads from base, which is where setMimeGroup below writes. The set given to
    // setMimeGroup is the caller's own object.
    @Override public Set<String> getMimeGroup(String a0) { return base.getMimeGroup(a0); }
    @Override public Set<String> getWhitelistedRestrictedPermissions(String a0, int a1) { return base.getWhitelistedRestrictedPermissions(a0, a1); }
    // The preferred-activity edits with a user id, and the unique form, reach base with the same
    // array and ComponentName the caller passed.
    @Override public void addPreferredActivityAsUser(IntentFilter a0, int a1, ComponentName[] a2, ComponentName a3, int a4) { base.addPreferredActivityAsUser(a0, a1, a2, a3, a4); }
    @Override public void addUniquePreferredActivity(IntentFilter a0, int a1, ComponentName[] a2, ComponentName a3) { base.addUniquePreferredActivity(a0, a1, a2, a3); }
    @Override public void freeStorage(long a0, IntentSender a1) { base.freeStorage(a0, a1); }
    @Override public void freeStorageAndNotify(long a0, IPackageDataObserver a1) { base.freeStorageAndNotify(a0, a1); }
    // Both permission-group lookups deliver their answers on the caller's Executor and Consumer,
    // which are handed to base as is. The methods themselves return nothing.
    @Override public void getGroupOfPlatformPermission(String a0, java.util.concurrent.Executor a1, Consumer<String> a2) { base.getGroupOfPlatformPermission(a0, a1, a2); }
    @Override public void getPackageSizeInfo(String a0, IPackageStatsObserver a1) { base.getPackageSizeInfo(a0, a1); }
    @Override public void getPlatformPermissionsForGroup(String a0, java.util.concurrent.Executor a1, Consumer<List<String>> a2) { base.getPlatformPermissionsForGroup(a0, a1, a2); }
    @Override public void holdLock(IBinder a0, int a1) { base.holdLock(a0, a1); }
    @Override public void makeProviderVisible(int a0, String a1) { base.makeProviderVisible(a0, a1); }
    @Override public void makeUidVisible(int a0, int a1) { base.makeUidVisible(a0, a1); }
    // registerPackageMonitorCallback and unregisterPackageMonitorCallback pass the same
    // IRemoteCallback object, so register and unregister stay matched on base.
    @Override public void registerPackageMonitorCallback(IRemoteCallback a0, int a1) { base.registerPackageMonitorCallback(a0, a1); }
    @Override public void relinquishUpdateOwnership(String a0) { base.relinquishUpdateOwnership(a0); }
    @Override public void replacePreferredActivity(IntentFilter a0, int a1, List<ComponentName> a2, ComponentName a3) { base.replacePreferredActivity(a0, a1, a2, a3); }
    @Override public void replacePreferredActivityAsUser(IntentFilter a0, int a1, ComponentName[] a2, ComponentName a3, int a4) { base.replacePreferredActivityAsUser(a0, a1, a2, a3, a4); }
    // This override declares CertificateEncodingException as well as NameNotFoundException because
    // base's method does. Results arrive on the listener, not as a return value.
    @Override public void requestChecksums(String a0, boolean a1, int a2, List<java.security.cert.Certificate> a3, OnChecksumsReadyListener a4) throws java.security.cert.CertificateEncodingException, NameNotFoundException { base.requestChecksums(a0, a1, a2, a3, a4); }
    @Override public void revokeRuntimePermission(String a0, String a1, UserHandle a2, String a3) { base.revokeRuntimePermission(a0, a1, a2, a3); }
    @Override public void sendDeviceCustomizationReadyBroadcast() { base.sendDeviceCustomizationReadyBroadcast(); }
    // setComponentEnabledSettings hands the whole list to base in one call.
    // getComponentEnabledSetting reads each setting back from there.
    @Override public void setComponentEnabledSettings(List<ComponentEnabledSetting> a0) { base.setComponentEnabledSettings(a0); }
    @Override public void setHarmfulAppWarning(String a0, CharSequence a1) { base.setHarmfulAppWarning(a0, a1); }
    // setKeepUninstalledPackages passes the caller's list object through without copying it.
    @Override public void setKeepUninstalledPackages(List<String> a0) { base.setKeepUninstalledPackages(a0); }
    @Override public void setMimeGroup(String a0, Set<String> a1) { base.setMimeGroup(a0, a1); }
    @Override public void setSyntheticAppDetailsActivityEnabled(String a0, boolean a1) { base.setSyntheticAppDetailsActivityEnabled(a0, a1); }
    // Like every void method here, this last one adds nothing before or after its call to base.
    @Override public void setSystemAppState(String a0, int a1) { base.setSystemAppState(a0, a1); }
    @Override public void unregisterPackageMonitorCallback(IRemoteCallback a0) { base.unregisterPackageMonitorCallback(a0); }
}
