/*
 * Declares the Dagger Hilt component tree for the app: one abstract component class per scope,
 * from SingletonC down through ActivityRetainedC, ActivityC, FragmentC, ViewC, ViewWithFragmentC,
 * ViewModelC and ServiceC. A parent reaches a child only through the builder method it exposes.
 * SingletonC yields the retained and service builders, ActivityRetainedC the activity builder,
 * ActivityC the fragment, view and view-model builders, and FragmentC the view-with-fragment
 * builder. Each child Builder is given the object its scope is tied to before build() is called.
 * The BuilderModule interfaces bind each nested Builder to the generic Hilt builder type that
 * those parent methods return.
 */
package com.elvarex.gorilla.tag.wallpapers;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.elvarex.gorilla.tag.wallpapers.services.SearchService_GeneratedInjector;
import com.elvarex.gorilla.tag.wallpapers.ui.browser_fullscreen.BrowserFullscreenActivity_GeneratedInjector;
import com.elvarex.gorilla.tag.wallpapers.ui.home.HomeFragment_GeneratedInjector;
import com.elvarex.gorilla.tag.wallpapers.ui.live_wallpaper.LiveWallpaperFragment_GeneratedInjector;
import com.elvarex.gorilla.tag.wallpapers.ui.main.MainActivity_GeneratedInjector;
import com.elvarex.gorilla.tag.wallpapers.ui.music.MusicFragment_GeneratedInjector;
import com.elvarex.gorilla.tag.wallpapers.ui.page.PageFragment_GeneratedInjector;
import com.elvarex.gorilla.tag.wallpapers.ui.search.SearchActivity_GeneratedInjector;
import com.elvarex.gorilla.tag.wallpapers.ui.splash.SplashActivity_GeneratedInjector;
import com.elvarex.gorilla.tag.wallpapers.ui.video_fullscreen.VideoFullscreenActivity_GeneratedInjector;
import com.elvarex.gorilla.tag.wallpapers.ui.wallpaper.WallpaperFragment_GeneratedInjector;
import com.elvarex.gorilla.tag.wallpapers.ui.web.WebFragment_GeneratedInjector;

import java.util.Map;
import java.util.Set;

import dagger.hilt.android.ViewModelLifecycle;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import dagger.hilt.internal.GeneratedComponent;

final public class App_HiltComponents {
  /**
   * Private, so no instance of this holder can be created from outside it.
   */
  private App_HiltComponents() {
  }

  /**
   * Maps ViewModelC.Builder to ViewModelComponentBuilder, the type that
   * ActivityC.getViewModelComponentBuilder() returns.
   */
  public interface ViewModelCBuilderModule {
    dagger.hilt.android.internal.builders.ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Component for view models; HiltViewModelFactory reaches it through
   * ViewModelFactoriesEntryPoint to look up the provider for a requested view model.
   */
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Override
    public abstract Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap();

    /**
     * savedStateHandle and viewModelLifecycle each return the builder so both can be chained
     * before build(); the built component is tied to that handle and lifecycle.
     */
    public interface Builder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      @Override
      dagger.hilt.android.internal.builders.ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

      @Override
      dagger.hilt.android.internal.builders.ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle);
    }
  }

  /**
   * Fragment-scoped component; by implementing the six fragment injector interfaces it offers an
   * inject method for each of those fragments.
   */
  public abstract static class FragmentC implements HomeFragment_GeneratedInjector,
      LiveWallpaperFragment_GeneratedInjector,
      MusicFragment_GeneratedInjector,
      PageFragment_GeneratedInjector,
      WallpaperFragment_GeneratedInjector,
      WebFragment_GeneratedInjector,
      FragmentComponent,
      dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
      GeneratedComponent {
    /**
     * Gives DefaultViewModelFactories the factory it uses to build view-model factories for
     * fragments under this component.
     */
    @Override
    public abstract dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Views created inside one of this component's fragments get their component from this
     * builder, so they can see the fragment's bindings.
     */
    public abstract dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    public interface Builder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
      @Override
      FragmentComponent build();

      @Override
      dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  public interface FragmentCBuilderModule {
    dagger.hilt.android.internal.builders.FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  public interface ViewWithFragmentCBuilderModule {
    dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Component for a view tied to a fragment; its Builder takes the View and builds it as a child
   * of FragmentC.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    public interface Builder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponent build();

      dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder view(View view);
    }
  }

  /**
   * Retained across configuration changes of an activity, as ActivityRetainedComponent is; it
   * hands out activity builders and exposes its ActivityRetainedLifecycle through the entry point.
   */
  public abstract static class ActivityRetainedC implements dagger.hilt.android.components.ActivityRetainedComponent,
      dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Override
    public abstract dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder();

    @Override
    public abstract dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle();

    /**
     * Takes no seed object: build() alone creates it, unlike the activity, fragment, view and
     * service builders.
     */
    public interface Builder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
      @Override
      dagger.hilt.android.components.ActivityRetainedComponent build();
    }
  }

  public interface ActivityRetainedCBuilderModule {
    dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Activity-scoped component; implements the five activity injector interfaces, and through
   * FragmentComponentBuilderEntryPoint and the view-model entry points lets the fragments and view
   * models of the activity create their own components.
   */
  public abstract static class ActivityC implements BrowserFullscreenActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      VideoFullscreenActivity_GeneratedInjector,
      dagger.hilt.android.components.ActivityComponent,
      dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
      dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Override
    public abstract dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder();

    @Override
    public abstract dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    @Override
    public abstract dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder();

    /**
     * Keys of the view models this component knows, read through the activity entry point
     * alongside the view-model builder above.
     */
    @Override
    public abstract Set<String> getViewModelKeys();

    /**
     * Builder for ViewC, the component of views attached straight to an activity rather than to a
     * fragment.
     */
    public abstract dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder();

    /**
     * activity(...) supplies the Activity before build(); it returns the builder so the calls
     * chain.
     */
    public interface Builder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
      @Override
      dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(Activity activity);

      @Override
      dagger.hilt.android.components.ActivityComponent build();
    }
  }

  public interface ActivityCBuilderModule {
    dagger.hilt.android.internal.builders.ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    public interface Builder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
      ViewComponent build();

      dagger.hilt.android.internal.builders.ViewComponentBuilder view(View view);
    }
  }

  public interface ViewCBuilderModule {
    dagger.hilt.android.internal.builders.ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Service-scoped component whose only injector interface is SearchService_GeneratedInjector; its
   * Builder takes the Service before build().
   */
  public abstract static class ServiceC implements SearchService_GeneratedInjector, dagger.hilt.android.components.ServiceComponent, GeneratedComponent {
    public interface Builder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
      @Override
      dagger.hilt.android.components.ServiceComponent build();

      @Override
      dagger.hilt.android.internal.builders.ServiceComponentBuilder service(Service service);
    }
  }

  public interface ServiceCBuilderModule {
    dagger.hilt.android.internal.builders.ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Root of the tree: it implements App_GeneratedInjector, so injectApp(App) lives here, plus the
   * entry points through which the Hilt managers obtain retained-activity and service builders.
   */
  public abstract static class SingletonC implements App_GeneratedInjector,
      dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Returned as a set of Boolean values; FragmentGetContextFixEntryPoint reads it to decide
     * whether the fragment getContext fix is switched off.
     */
    @Override
    public abstract Set<Boolean> getDisableFragmentGetContextFix();

    @Override
    public abstract dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder();

    @Override
    public abstract dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder();
  }
}
