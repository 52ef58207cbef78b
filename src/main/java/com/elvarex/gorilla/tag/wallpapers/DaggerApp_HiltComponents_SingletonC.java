/*
 * Builds the app's object graph as a tree of nested component classes, each made by its own
 * builder from references to its parent components. The root comes from builder() with an
 * ApplicationContextModule. Retained-activity and service components hang off the root. Activity
 * and view-model components hang off a retained-activity component, and fragment and view
 * components hang off an activity, with fragments in turn giving view-with-fragment components.
 * Parents are passed down by reference, so any child can reach the root's module to get the
 * context for a repository. Repositories are built fresh on each request, and view models are
 * built on demand by index-switching providers keyed by class name; the retained lifecycle is the
 * one provided value that is memoized and reused.
 */
package com.elvarex.gorilla.tag.wallpapers;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.internal.Preconditions;

import com.elvarex.gorilla.tag.wallpapers.repositories.ConfigRepository;
import com.elvarex.gorilla.tag.wallpapers.repositories.LiveWallpaperRepository;
import com.elvarex.gorilla.tag.wallpapers.repositories.MusicRepository;
import com.elvarex.gorilla.tag.wallpapers.repositories.PageRepository;
import com.elvarex.gorilla.tag.wallpapers.repositories.SearchRepository;
import com.elvarex.gorilla.tag.wallpapers.repositories.WallpaperRepository;
import com.elvarex.gorilla.tag.wallpapers.services.SearchService;
import com.elvarex.gorilla.tag.wallpapers.services.SearchService_MembersInjector;
import com.elvarex.gorilla.tag.wallpapers.ui.browser_fullscreen.BrowserFullscreenActivity;
import com.elvarex.gorilla.tag.wallpapers.ui.browser_fullscreen.BrowserFullscreenViewModel;
import com.elvarex.gorilla.tag.wallpapers.ui.browser_fullscreen.BrowserFullscreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvarex.gorilla.tag.wallpapers.ui.home.HomeFragment;
import com.elvarex.gorilla.tag.wallpapers.ui.live_wallpaper.LiveWallpaperFragment;
import com.elvarex.gorilla.tag.wallpapers.ui.main.MainActivity;
import com.elvarex.gorilla.tag.wallpapers.ui.main.MainActivity_MembersInjector;
import com.elvarex.gorilla.tag.wallpapers.ui.main.MainViewModel;
import com.elvarex.gorilla.tag.wallpapers.ui.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvarex.gorilla.tag.wallpapers.ui.music.MusicFragment;
import com.elvarex.gorilla.tag.wallpapers.ui.music.MusicViewModel;
import com.elvarex.gorilla.tag.wallpapers.ui.music.MusicViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvarex.gorilla.tag.wallpapers.ui.page.PageFragment;
import com.elvarex.gorilla.tag.wallpapers.ui.page.PageViewModel;
import com.elvarex.gorilla.tag.wallpapers.ui.page.PageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvarex.gorilla.tag.wallpapers.ui.search.SearchActivity;
import com.elvarex.gorilla.tag.wallpapers.ui.search.SearchViewModel;
import com.elvarex.gorilla.tag.wallpapers.ui.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvarex.gorilla.tag.wallpapers.ui.splash.SplashActivity;
import com.elvarex.gorilla.tag.wallpapers.ui.splash.SplashViewModel;
import com.elvarex.gorilla.tag.wallpapers.ui.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvarex.gorilla.tag.wallpapers.ui.video_fullscreen.VideoFullscreenActivity;
import com.elvarex.gorilla.tag.wallpapers.ui.video_fullscreen.VideoFullscreenViewModel;
import com.elvarex.gorilla.tag.wallpapers.ui.video_fullscreen.VideoFullscreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvarex.gorilla.tag.wallpapers.ui.wallpaper.WallpaperFragment;
import com.elvarex.gorilla.tag.wallpapers.ui.wallpaper.WallpaperViewModel;
import com.elvarex.gorilla.tag.wallpapers.ui.wallpaper.WallpaperViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvarex.gorilla.tag.wallpapers.ui.web.WebFragment;
import com.elvarex.gorilla.tag.wallpapers.ui.web.WebViewModel;
import com.elvarex.gorilla.tag.wallpapers.ui.web.WebViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvarex.gorilla.tag.wallpapers.viewmodels.LiveWallpaperViewModel;
import com.elvarex.gorilla.tag.wallpapers.viewmodels.LiveWallpaperViewModel_HiltModules_KeyModule_ProvideFactory;

import java.util.Map;
import java.util.Set;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Holds every component and builder as a static nested type. The private constructor stops
 * instantiation, so builder() is the only way to start a graph.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  private DaggerApp_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a separate Builder; nothing is shared between builders until build() creates
   * a root from the module that was set.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called; build() refuses to proceed while
     * it is null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Calling getClass() on a null reference throws NullPointerException, so a null module fails
      // here at set time instead of later inside a repository constructor.
      applicationContextModule.getClass();
      this.applicationContextModule = applicationContextModule;
      return this;
    }

    /**
     * Takes a module type that this graph does not use. Any call reaches the throw below, and
     * throwing null in Java raises a NullPointerException.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule fragmentGetContextFixModule) {
      throw null;
    }

    public App_HiltComponents.SingletonC build() {
      // Throws if applicationContextModule(...) was never called, so a root never exists without
      // the module that every repository's context comes from.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Each build() gives a distinct SingletonCImpl; two roots built from two builders hold
      // whatever modules were passed to each.
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Needs nothing beyond the root, so build() has no requirement check and always succeeds.
   */
  public static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      // Every build() makes a new ActivityRetainedCImpl with its own memoized lifecycle provider,
      // so two retained components never share one lifecycle object.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * The activity must be supplied before build(); the root and retained component come from the
   * creating ActivityRetainedCImpl.
   */
  public static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Same null check by dereference as in Builder: a null activity throws NullPointerException
      // immediately.
      activity.getClass();
      this.activity = activity;
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // Throws if activity(...) was skipped.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Passes the same root and retained component along, so all activities built from one
      // retained component reach the same memoized lifecycle.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Created by ActivityCImpl.fragmentComponentBuilder() with the three ancestor components; only
   * the fragment is supplied by the caller.
   */
  public static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment throws NullPointerException here.
      fragment.getClass();
      this.fragment = fragment;
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      // Throws if fragment(...) was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Carries all four ancestors so the resulting component can reach any level up to the root.
   */
  public static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Rejects a null view by dereference.
      view.getClass();
      this.view = view;
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      // Throws if view(...) was skipped.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * For views tied directly to an activity: unlike ViewWithFragmentCBuilder it has no fragment
   * ancestor, so only three parents are stored.
   */
  public static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // A null view throws NullPointerException here.
      view.getClass();
      this.view = view;
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Both a SavedStateHandle and a ViewModelLifecycle are required. build() checks them in that
   * order, so when both are missing the handle is the one reported.
   */
  public static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private dagger.hilt.android.ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null handles are rejected at once by the getClass() dereference.
      handle.getClass();
      this.savedStateHandle = handle;
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
      // Same null rejection for the lifecycle argument.
      viewModelLifecycle.getClass();
      this.viewModelLifecycle = viewModelLifecycle;
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, dagger.hilt.android.ViewModelLifecycle.class);
      // The new ViewModelCImpl keeps the handle and passes it to each view model whose constructor
      // takes one.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Built straight from the root, so a service component has no retained or activity ancestor to
   * draw on.
   */
  public static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service throws NullPointerException here.
      service.getClass();
      this.service = service;
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      // Throws if service(...) was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Stores only ancestor references and offers no injection method of its own, so it exists to
   * give views under a fragment a place in the tree.
   */
  public static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * The inject methods below are empty, so calling them sets no fields on these fragments. The
   * view-model factory and key set come from the owning activity.
   */
  public static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectLiveWallpaperFragment(LiveWallpaperFragment liveWallpaperFragment) {
    }

    @Override
    public void injectMusicFragment(MusicFragment musicFragment) {
    }

    @Override
    public void injectPageFragment(PageFragment pageFragment) {
    }

    @Override
    public void injectWallpaperFragment(WallpaperFragment wallpaperFragment) {
    }

    @Override
    public void injectWebFragment(WebFragment webFragment) {
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity, so fragment view models use the same ten keys and a view-model
      // builder tied to the same retained component as the activity's own.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment component as the fourth ancestor of the new view builder.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Holds the three ancestors for a view bound to an activity; it declares no injection methods.
   */
  public static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Activity component: it injects MainActivity and supplies the key set and factory through which
   * activities and their fragments obtain view models.
   */
  public static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * These activities receive nothing from this component; the calls return without effect.
     */
    @Override
    public void injectBrowserFullscreenActivity(BrowserFullscreenActivity browserFullscreenActivity) {
    }

    @Override
    public void injectSearchActivity(SearchActivity searchActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public void injectVideoFullscreenActivity(VideoFullscreenActivity videoFullscreenActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      // The helper returns the instance, but only its side effect on the fields matters here.
      injectMainActivity2(mainActivity);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      // Every injection builds a new ConfigRepository, so two MainActivity instances never hold
      // the same repository object.
      MainActivity_MembersInjector.injectConfigRepository(instance, configRepository());
      return instance;
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the key set from getViewModelKeys() with a ViewModelCBuilder bound to this
      // activity's retained component. Each call creates a new builder and a new factory.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // One key comes from each of the ten key factories. The first six are fixed arguments and
      // the last four go in an array, because ImmutableSet.of takes six named elements followed by
      // a varargs tail.
      String browserFullscreenKey = BrowserFullscreenViewModel_HiltModules_KeyModule_ProvideFactory.provide();
      String liveWallpaperKey = LiveWallpaperViewModel_HiltModules_KeyModule_ProvideFactory.provide();
      String mainKey = MainViewModel_HiltModules_KeyModule_ProvideFactory.provide();
      String musicKey = MusicViewModel_HiltModules_KeyModule_ProvideFactory.provide();
      String pageKey = PageViewModel_HiltModules_KeyModule_ProvideFactory.provide();
      String searchKey = SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide();
      String[] otherKeys = {SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          VideoFullscreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          WallpaperViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          WebViewModel_HiltModules_KeyModule_ProvideFactory.provide()};
      // ImmutableSet.of drops duplicates, so the set has ten entries only while the ten factories
      // return distinct strings.
      return ImmutableSet.of(browserFullscreenKey, liveWallpaperKey, mainKey, musicKey, pageKey, searchKey, otherKeys);
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder each call, just as getHiltInternalFactoryFactory() does.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    private ConfigRepository configRepository() {
      // No caching: each call constructs a ConfigRepository from the root module's context.
      return new ConfigRepository(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }
  }

  /**
   * Built per request from ViewModelCBuilder. It sets up ten providers at construction and exposes
   * them by class name to the view-model factory.
   */
  public static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Read directly by SwitchingProvider.get() for each view model whose constructor takes a
     * handle.
     */
    private final SavedStateHandle savedStateHandle;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * This and the nine provider fields below stay null until initialize() runs in the
     * constructor, so getHiltViewModelMap() can only see them populated.
     */
    private javax.inject.Provider<BrowserFullscreenViewModel> browserFullscreenViewModelProvider;

    private javax.inject.Provider<LiveWallpaperViewModel> liveWallpaperViewModelProvider;

    private javax.inject.Provider<MainViewModel> mainViewModelProvider;

    private javax.inject.Provider<MusicViewModel> musicViewModelProvider;

    private javax.inject.Provider<PageViewModel> pageViewModelProvider;

    private javax.inject.Provider<SearchViewModel> searchViewModelProvider;

    private javax.inject.Provider<SplashViewModel> splashViewModelProvider;

    private javax.inject.Provider<VideoFullscreenViewModel> videoFullscreenViewModelProvider;

    private javax.inject.Provider<WallpaperViewModel> wallpaperViewModelProvider;

    private javax.inject.Provider<WebViewModel> webViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        dagger.hilt.android.ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;

      // Runs after savedStateHandle is assigned. The providers read the handle when get() is
      // called, not when they are created here.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Each call makes a new ConfigRepository. For example, one PageViewModel receives two distinct
     * instances, one passed directly and one inside its PageRepository.
     */
    private ConfigRepository configRepository() {
      return new ConfigRepository(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private LiveWallpaperRepository liveWallpaperRepository() {
      // Built fresh per call from the root module's context.
      return new LiveWallpaperRepository(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private PageRepository pageRepository() {
      // Wraps its own newly built ConfigRepository, separate from any other the caller requests.
      return new PageRepository(configRepository());
    }

    private SearchRepository searchRepository() {
      // Gets both the context and a newly built ConfigRepository.
      return new SearchRepository(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), configRepository());
    }

    private WallpaperRepository wallpaperRepository() {
      // Like pageRepository(), it gets its own ConfigRepository instance.
      return new WallpaperRepository(configRepository());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final dagger.hilt.android.ViewModelLifecycle viewModelLifecycleParam) {
      // The last argument picks the case in SwitchingProvider.get(): 0 here builds
      // BrowserFullscreenViewModel, and 9 below builds WebViewModel. The ids must stay aligned
      // with those cases, or a field would hold a provider of a different class than its type
      // states.
      this.browserFullscreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.liveWallpaperViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.musicViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.pageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.videoFullscreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.wallpaperViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.webViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
    }

    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // A raw builder sized for the ten entries; the raw type lets the typed providers be stored
      // as values of the returned Provider<ViewModel> map.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(10);
      // Keys are fully qualified class names. A view model whose name is absent here cannot be
      // obtained from this map.
      builder.put("com.elvarex.gorilla.tag.wallpapers.ui.browser_fullscreen.BrowserFullscreenViewModel", browserFullscreenViewModelProvider);
      builder.put("com.elvarex.gorilla.tag.wallpapers.viewmodels.LiveWallpaperViewModel", liveWallpaperViewModelProvider);
      builder.put("com.elvarex.gorilla.tag.wallpapers.ui.main.MainViewModel", mainViewModelProvider);
      builder.put("com.elvarex.gorilla.tag.wallpapers.ui.music.MusicViewModel", musicViewModelProvider);
      builder.put("com.elvarex.gorilla.tag.wallpapers.ui.page.PageViewModel", pageViewModelProvider);
      builder.put("com.elvarex.gorilla.tag.wallpapers.ui.search.SearchViewModel", searchViewModelProvider);
      builder.put("com.elvarex.gorilla.tag.wallpapers.ui.splash.SplashViewModel", splashViewModelProvider);
      builder.put("com.elvarex.gorilla.tag.wallpapers.ui.video_fullscreen.VideoFullscreenViewModel", videoFullscreenViewModelProvider);
      builder.put("com.elvarex.gorilla.tag.wallpapers.ui.wallpaper.WallpaperViewModel", wallpaperViewModelProvider);
      builder.put("com.elvarex.gorilla.tag.wallpapers.ui.web.WebViewModel", webViewModelProvider);
      // ImmutableMap's build() throws IllegalArgumentException on a repeated key; the ten names
      // are distinct, so it succeeds. The map holds providers only, so nothing is constructed
      // until a provider's get() runs.
      return builder.build();
    }

    /**
     * One class serves all ten view models by switching on id. It keeps no cached result, so each
     * get() makes a new object.
     */
    public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Valid values are 0 through 9, fixed when the provider is created in initialize().
       */
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every get() constructs a new view model with new repositories. For example, id 2 yields
        // new MainViewModel(new ConfigRepository(context)) on each call.
        switch (id) {
          case 0: // com.elvarex.gorilla.tag.wallpapers.ui.browser_fullscreen.BrowserFullscreenViewModel 
          return (T) new BrowserFullscreenViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.configRepository());

          case 1: // com.elvarex.gorilla.tag.wallpapers.viewmodels.LiveWallpaperViewModel 
          // This view model receives two repositories, each built fresh from the context module.
          return (T) new LiveWallpaperViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.configRepository(), viewModelCImpl.liveWallpaperRepository());

          case 2: // com.elvarex.gorilla.tag.wallpapers.ui.main.MainViewModel 
          return (T) new MainViewModel(viewModelCImpl.configRepository());

          case 3: // com.elvarex.gorilla.tag.wallpapers.ui.music.MusicViewModel 
          // MusicRepository takes no arguments, so it has no link to the context module.
          return (T) new MusicViewModel(viewModelCImpl.savedStateHandle, new MusicRepository(), viewModelCImpl.configRepository());

          case 4: // com.elvarex.gorilla.tag.wallpapers.ui.page.PageViewModel 
          // PageViewModel receives two separate ConfigRepository objects: one inside
          // pageRepository() and one passed directly.
          return (T) new PageViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.pageRepository(), viewModelCImpl.configRepository());

          case 5: // com.elvarex.gorilla.tag.wallpapers.ui.search.SearchViewModel 
          // SearchViewModel takes no handle; its SearchRepository carries its own
          // ConfigRepository.
          return (T) new SearchViewModel(viewModelCImpl.configRepository(), viewModelCImpl.searchRepository());

          case 6: // com.elvarex.gorilla.tag.wallpapers.ui.splash.SplashViewModel 
          return (T) new SplashViewModel(viewModelCImpl.configRepository());

          case 7: // com.elvarex.gorilla.tag.wallpapers.ui.video_fullscreen.VideoFullscreenViewModel 
          return (T) new VideoFullscreenViewModel(viewModelCImpl.configRepository());

          case 8: // com.elvarex.gorilla.tag.wallpapers.ui.wallpaper.WallpaperViewModel 
          // WallpaperViewModel gets a handle, a ConfigRepository and a WallpaperRepository that
          // wraps another, distinct ConfigRepository.
          return (T) new WallpaperViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.configRepository(), viewModelCImpl.wallpaperRepository());

          case 9: // com.elvarex.gorilla.tag.wallpapers.ui.web.WebViewModel 
          return (T) new WebViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.configRepository());

          // Any id outside 0 to 9 throws an AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Holds one memoized ActivityRetainedLifecycle and passes itself to every activity builder and
   * view-model builder created under it.
   */
  public static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private javax.inject.Provider<dagger.hilt.android.ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Runs in the constructor so the provider field is non-null before
      // getActivityRetainedLifecycle() can be called.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      javax.inject.Provider<dagger.hilt.android.ActivityRetainedLifecycle> switchingProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0);
      // DoubleCheck.provider memoizes. The first get() creates a RetainedLifecycleImpl, and later
      // calls return that same object, guarded by double-checked locking so concurrent first calls
      // still yield one instance.
      this.provideActivityRetainedLifecycleProvider = dagger.internal.DoubleCheck.provider(switchingProvider);
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // A new builder per call; each one carries this retained component as its parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the same object on every call for a given ActivityRetainedCImpl, because of the
      // DoubleCheck wrapper.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Only id 0 is handled; it is used solely by initialize() above.
     */
    public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          // On its own this case would create a new lifecycle on every call; the memoizing wrapper
          // makes it run once.
          return (T) new RetainedLifecycleImpl();

          // Any id but 0 throws an AssertionError with the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component: it injects SearchService and keeps only a reference to the root.
   */
  public static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    private SearchService injectSearchService2(SearchService instance) {
      // Assigns a newly built SearchRepository, with its own ConfigRepository, through the members
      // injector.
      SearchService_MembersInjector.injectSearchRepository(instance, searchRepository());
      return instance;
    }

    @Override
    public void injectSearchService(SearchService searchService) {
      // The helper's return value is not needed; it is called for the field it sets.
      injectSearchService2(searchService);
    }

    private ConfigRepository configRepository() {
      // Uses the same per-call construction as the other components, so this service's
      // repositories are distinct objects from any held by a view model.
      return new ConfigRepository(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private SearchRepository searchRepository() {
      return new SearchRepository(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), configRepository());
    }
  }

  /**
   * Holds the module passed to Builder. Every repository in the child components gets its argument
   * from this field through dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext.
   */
  public static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * Set once in the constructor. Child components read it directly, because they are nested in
     * the same outer class and so share private access.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
    }

    /**
     * Does nothing: App receives no members from this component.
     */
    @Override
    public void injectApp(App app) {
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call gives a new retained builder holding this root, so each built retained component
      // gets its own lifecycle.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // A new service builder per call, parented directly on this root.
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set means no binding here contributes a value for this flag.
      return ImmutableSet.of();
    }
  }
}
