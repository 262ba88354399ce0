/*
 * Fills the injectable fields of a LottoTipfieldActivity from sixteen Providers handed in at
 * construction. The constructor and create only store the providers, so nothing is resolved until
 * injectMembers runs. That method calls get() on each provider in turn and writes each value
 * through static inject helpers. The helpers on MenuContainerActivity_MembersInjector and
 * TipfieldActivity_MembersInjector run first, and this class's own four helpers run last. Those
 * four helpers are public and static, so other code can also set a single field directly.
 */
package dravafen.de.app_android_ltg.activities;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.etracker.tracking.Tracker;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import dagger.MembersInjector;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import dravafen.de.app_android_ltg.adapter.AstroSelectionAdapter;
import dravafen.de.app_android_ltg.adapter.ExpandableMenuAdapter;
import dravafen.de.app_android_ltg.adapter.TipfieldBreadCrumbsAdapter;
import dravafen.de.app_android_ltg.adapter.TipfieldSelectedTipsAdapter;
import dravafen.de.app_android_ltg.fragments.TipfieldFragment;
import dravafen.de.app_android_ltg.mvp.backend.ApplicationFCMCacheWorker;
import dravafen.de.app_android_ltg.mvp.presenter.MenuContainerPresenter;
import dravafen.de.app_android_ltg.mvp.presenter.TipfieldPresenter;
import dravafen.de.mmapplogic.adapter.MMSpinnerAdapter;

public final class LottoTipfieldActivity_MembersInjector implements MembersInjector<LottoTipfieldActivity> {

    /**
     * The left and right adapter providers have the same type, so only their position in the
     * argument list tells them apart; swapping them still compiles but puts each adapter on the
     * other menu.
     */
    private final Provider<ExpandableMenuAdapter> iLeftAdapterProvider;
    private final Provider<ExpandableMenuAdapter> iRightAdapterProvider;
    /**
     * Right menu data comes before left here, the reverse of the adapter pair above, and both
     * create and the constructor keep this order.
     */
    private final Provider<List<? extends ExpandableGroup>> iRightMenuDataProvider;
    private final Provider<List<? extends ExpandableGroup>> iLeftMenuDataProvider;
    private final Provider<MenuContainerPresenter> iPresenterProvider;
    /**
     * This one provider feeds three layout-manager fields and get() is called once per field, so
     * whether they share an instance depends on the provider's scoping; an unscoped provider
     * yields three managers, which matters because a RecyclerView layout manager can serve only
     * one RecyclerView at a time.
     */
    private final Provider<LinearLayoutManager> iLinearLayoutManagerProvider;
    private final Provider<DividerItemDecoration> iDividerItemDecorationProvider;
    private final Provider<ApplicationFCMCacheWorker> iCacheWorkerProvider;
    private final Provider<Tracker> iTrackerProvider;
    private final Provider<Map<String, String>> iLinkMappingProvider;
    private final Provider<MMSpinnerAdapter> iSystemAdapterProvider;
    private final Provider<AstroSelectionAdapter> iAstroSelectionAdapterProvider;
    private final Provider<List<TipfieldFragment>> iTipfieldFragmentsProvider;
    /**
     * Separate from iPresenterProvider: that one supplies the MenuContainerPresenter, and this one
     * supplies the TipfieldPresenter for the activity's own iPresenter field.
     */
    private final Provider<TipfieldPresenter> iPresenterProvider2;
    private final Provider<TipfieldBreadCrumbsAdapter> iBreadCrumbsAdapterProvider;
    private final Provider<TipfieldSelectedTipsAdapter> iSelectedTipsAdapterProvider;

    /**
     * Only stores the references and calls no get(), so no dependency is created here; a null
     * provider is not checked and only fails with a NullPointerException once injectMembers
     * reaches it.
     */
    public LottoTipfieldActivity_MembersInjector(
            Provider<ExpandableMenuAdapter> iLeftAdapterProvider,
            Provider<ExpandableMenuAdapter> iRightAdapterProvider,
            Provider<List<? extends ExpandableGroup>> iRightMenuDataProvider,
            Provider<List<? extends ExpandableGroup>> iLeftMenuDataProvider,
            Provider<MenuContainerPresenter> iPresenterProvider,
            Provider<LinearLayoutManager> iLinearLayoutManagerProvider,
            Provider<DividerItemDecoration> iDividerItemDecorationProvider,
            Provider<ApplicationFCMCacheWorker> iCacheWorkerProvider,
            Provider<Tracker> iTrackerProvider,
            Provider<Map<String, String>> iLinkMappingProvider,
            Provider<MMSpinnerAdapter> iSystemAdapterProvider,
            Provider<AstroSelectionAdapter> iAstroSelectionAdapterProvider,
            Provider<List<TipfieldFragment>> iTipfieldFragmentsProvider,
            Provider<TipfieldPresenter> iPresenterProvider2,
            Provider<TipfieldBreadCrumbsAdapter> iBreadCrumbsAdapterProvider,
            Provider<TipfieldSelectedTipsAdapter> iSelectedTipsAdapterProvider) {
        this.iLeftAdapterProvider = iLeftAdapterProvider;
        this.iRightAdapterProvider = iRightAdapterProvider;
        this.iRightMenuDataProvider = iRightMenuDataProvider;
        this.iLeftMenuDataProvider = iLeftMenuDataProvider;
        this.iPresenterProvider = iPresenterProvider;
        this.iLinearLayoutManagerProvider = iLinearLayoutManagerProvider;
        this.iDividerItemDecorationProvider = iDividerItemDecorationProvider;
        this.iCacheWorkerProvider = iCacheWorkerProvider;
        this.iTrackerProvider = iTrackerProvider;
        this.iLinkMappingProvider = iLinkMappingProvider;
        this.iSystemAdapterProvider = iSystemAdapterProvider;
        this.iAstroSelectionAdapterProvider = iAstroSelectionAdapterProvider;
        this.iTipfieldFragmentsProvider = iTipfieldFragmentsProvider;
        this.iPresenterProvider2 = iPresenterProvider2;
        this.iBreadCrumbsAdapterProvider = iBreadCrumbsAdapterProvider;
        this.iSelectedTipsAdapterProvider = iSelectedTipsAdapterProvider;
    }

    /**
     * Behaves the same as the constructor, and callers must pass the providers in this exact order
     * because several share a type.
     */
    public static MembersInjector<LottoTipfieldActivity> create(
            Provider<ExpandableMenuAdapter> iLeftAdapterProvider,
            Provider<ExpandableMenuAdapter> iRightAdapterProvider,
            Provider<List<? extends ExpandableGroup>> iRightMenuDataProvider,
            Provider<List<? extends ExpandableGroup>> iLeftMenuDataProvider,
            Provider<MenuContainerPresenter> iPresenterProvider,
            Provider<LinearLayoutManager> iLinearLayoutManagerProvider,
            Provider<DividerItemDecoration> iDividerItemDecorationProvider,
            Provider<ApplicationFCMCacheWorker> iCacheWorkerProvider,
            Provider<Tracker> iTrackerProvider,
            Provider<Map<String, String>> iLinkMappingProvider,
            Provider<MMSpinnerAdapter> iSystemAdapterProvider,
            Provider<AstroSelectionAdapter> iAstroSelectionAdapterProvider,
            Provider<List<TipfieldFragment>> iTipfieldFragmentsProvider,
            Provider<TipfieldPresenter> iPresenterProvider2,
            Provider<TipfieldBreadCrumbsAdapter> iBreadCrumbsAdapterProvider,
            Provider<TipfieldSelectedTipsAdapter> iSelectedTipsAdapterProvider) {
        return new LottoTipfieldActivity_MembersInjector(iLeftAdapterProvider, iRightAdapterProvider, iRightMenuDataProvider, iLeftMenuDataProvider, iPresenterProvider, iLinearLayoutManagerProvider, iDividerItemDecorationProvider, iCacheWorkerProvider, iTrackerProvider, iLinkMappingProvider, iSystemAdapterProvider, iAstroSelectionAdapterProvider, iTipfieldFragmentsProvider, iPresenterProvider2, iBreadCrumbsAdapterProvider, iSelectedTipsAdapterProvider);
    }

    @Override
    public void injectMembers(LottoTipfieldActivity instance) {
        // Each get() runs at the moment its field is set, so if one provider throws, the fields
        // after it stay unset on the instance.
        MenuContainerActivity_MembersInjector.injectILeftAdapter(instance, iLeftAdapterProvider.get());
        MenuContainerActivity_MembersInjector.injectIRightAdapter(instance, iRightAdapterProvider.get());
        MenuContainerActivity_MembersInjector.injectIRightMenuData(instance, iRightMenuDataProvider.get());
        MenuContainerActivity_MembersInjector.injectILeftMenuData(instance, iLeftMenuDataProvider.get());
        MenuContainerActivity_MembersInjector.injectIPresenter(instance, iPresenterProvider.get());
        // The same provider is asked three times, once each for the left menu, the right menu and
        // the logged-in right menu.
        MenuContainerActivity_MembersInjector.injectILinearLayoutManagerLeftMenu(instance, iLinearLayoutManagerProvider.get());
        MenuContainerActivity_MembersInjector.injectILinearLayoutManagerRightMenu(instance, iLinearLayoutManagerProvider.get());
        MenuContainerActivity_MembersInjector.injectILinearLayoutManagerRightMenuLoggedIn(instance, iLinearLayoutManagerProvider.get());
        MenuContainerActivity_MembersInjector.injectIDividerItemDecoration(instance, iDividerItemDecorationProvider.get());
        MenuContainerActivity_MembersInjector.injectICacheWorker(instance, iCacheWorkerProvider.get());
        MenuContainerActivity_MembersInjector.injectITracker(instance, iTrackerProvider.get());
        MenuContainerActivity_MembersInjector.injectILinkMapping(instance, iLinkMappingProvider.get());
        // The system spinner adapter and the astro selection adapter are set through
        // TipfieldActivity_MembersInjector's helpers.
        TipfieldActivity_MembersInjector.injectISystemAdapter(instance, iSystemAdapterProvider.get());
        TipfieldActivity_MembersInjector.injectIAstroSelectionAdapter(instance, iAstroSelectionAdapterProvider.get());
        // The activity's own four fields are set last, after all fields handled by the other
        // injectors.
        injectITipfieldFragments(instance, iTipfieldFragmentsProvider.get());
        // This calls the injectIPresenter defined below, which takes a TipfieldPresenter, not the
        // MenuContainerActivity_MembersInjector version called earlier with the
        // MenuContainerPresenter.
        injectIPresenter(instance, iPresenterProvider2.get());
        injectIBreadCrumbsAdapter(instance, iBreadCrumbsAdapterProvider.get());
        injectISelectedTipsAdapter(instance, iSelectedTipsAdapterProvider.get());
    }

    /**
     * Assigns the field directly with no null check, so passing null clears it; the field must be
     * visible from this package.
     */
    public static void injectITipfieldFragments(LottoTipfieldActivity instance, List<TipfieldFragment> iTipfieldFragments) {
        instance.iTipfieldFragments = iTipfieldFragments;
    }

    public static void injectIPresenter(LottoTipfieldActivity instance, TipfieldPresenter iPresenter) {
        instance.iPresenter = iPresenter;
    }

    public static void injectIBreadCrumbsAdapter(LottoTipfieldActivity instance, TipfieldBreadCrumbsAdapter iBreadCrumbsAdapter) {
        instance.iBreadCrumbsAdapter = iBreadCrumbsAdapter;
    }

    public static void injectISelectedTipsAdapter(LottoTipfieldActivity instance, TipfieldSelectedTipsAdapter iSelectedTipsAdapter) {
        instance.iSelectedTipsAdapter = iSelectedTipsAdapter;
    }
}
