package dravafen.de.app_android_ltg.di.module;

import android.content.Context;
import android.preference.PreferenceManager;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.etracker.tracking.Tracker;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dravafen.de.app_android_ltg.adapter.ExpandableMenuAdapter;
import dravafen.de.app_android_ltg.data.MenuGroup;
import dravafen.de.app_android_ltg.mvp.presenter.MenuContainerPresenter;
import dravafen.de.app_android_ltg.mvp.presenter.impl.MenuContainerPresenterImpl;
import dravafen.de.mmapplogic.backend.MMSharedPrefrences;
import dravafen.de.mmapplogic.backend.PermissionWorker;

/**
 * What the whole app shares: the application as Context, the tracker, the app's preferences, and
 * the side menus of every MenuContainerActivity.
 */
@Module
public class AppModule {

    private final Context iContext;

    /**
     * @param aContext the GlobalApplication (presenters and interactors cast the Context back)
     */
    public AppModule(Context aContext) {
        iContext = aContext;
    }

    @Provides
    Context provideContext() {
        return iContext;
    }

    @Provides
    @Singleton
    Tracker provideTracker() {
        return new Tracker();
    }

    /** The app's own preferences (push token, update and rating time stamps). */
    @Provides
    @Singleton
    MMSharedPrefrences provideSharedPrefrences(Context context) {
        return new MMSharedPrefrences(PreferenceManager.getDefaultSharedPreferences(context), context);
    }

    /** Unscoped: one RecyclerView per LayoutManager, so every field gets its own. */
    @Provides
    LinearLayoutManager provideLinearLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Provides
    DividerItemDecoration provideDividerItemDecoration(Context context) {
        return new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
    }

    @Provides
    MenuContainerPresenter provideMenuContainerPresenter(Context context) {
        return new MenuContainerPresenterImpl(context);
    }

    /** The groups of the left menu; the menu's content comes with the start page (issue 6). */
    @Provides
    @Named("leftmenu")
    List<? extends ExpandableGroup> provideLeftMenuData() {
        return new ArrayList<MenuGroup>();
    }

    /** The groups of the right (customer) menu; the content comes with the start page (issue 6). */
    @Provides
    @Named("rightmenu")
    List<? extends ExpandableGroup> provideRightMenuData() {
        return new ArrayList<MenuGroup>();
    }

    /** One left menu for all screens: each screen sets itself as click handler when it resumes. */
    @Provides
    @Singleton
    @Named("leftmenu")
    ExpandableMenuAdapter provideLeftMenuAdapter(Context context, @Named("leftmenu") List<? extends ExpandableGroup> groups) {
        return new ExpandableMenuAdapter(context, groups);
    }

    @Provides
    @Singleton
    @Named("rightmenu")
    ExpandableMenuAdapter provideRightMenuAdapter(Context context, @Named("rightmenu") List<? extends ExpandableGroup> groups) {
        return new ExpandableMenuAdapter(context, groups);
    }

    @Provides
    PermissionWorker providePermissionWorker() {
        return new PermissionWorker();
    }
}
