/*
 * Builds one object graph for the whole app out of Dagger providers and uses it to fill fields in
 * the application, activities, fragments, dialogs and sheets. Builder.build() supplies default
 * modules and checks the Application. The constructor then creates every provider in dependency
 * order, ending with a class-keyed map of ViewModel providers behind one scoped
 * MusicViewModelFactory. inject(MusicApp) installs a dispatcher holding six activity builders, and
 * every activity, fragment and dialog injector below installs its own dispatcher holding the same
 * eleven child builders. Injection therefore flows from application to activity to fragment or
 * dialog, and each of those screens receives the same scoped ViewModel factory.
 */
package app.di.component;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.galromex.inovation_group.music_bolero.MusicApp;
import com.galromex.inovation_group.music_bolero.data.local.db.MusicDataBase;
import com.galromex.inovation_group.music_bolero.views.ui.alarm.AlarmViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.category.CategoryActivity;
import com.galromex.inovation_group.music_bolero.views.ui.category.CategoryViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.explore.ExploreViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.explore.listSong.ListSongViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.favorite.FavoriteViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.infoSong.InfoSongViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.main.MainActivity;
import com.galromex.inovation_group.music_bolero.views.ui.main.MainViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.personal.PersonalViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.play.PlayViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.playList.PlayListActivity;
import com.galromex.inovation_group.music_bolero.views.ui.playList.PlayListViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.playList.create.CreatePlayListViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.playList.info.InfoPlayListViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.playList.list.MyPlayListActivity;
import com.galromex.inovation_group.music_bolero.views.ui.playList.list.MyPlayListViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.playList.select.SelectPlayListViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.search.SearchActivity;
import com.galromex.inovation_group.music_bolero.views.ui.search.SearchViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.splash.SplashActivity;
import com.galromex.inovation_group.music_bolero.views.ui.splash.SplashViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerCollections;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;

import app.data.DatabaseModule;
import app.data.SongPlayListDaoFactory;
import app.data.MusicDataBaseFactory;
import app.data.MusicRepository;
import app.data.MusicRepositoryFactory;
import app.data.PlayListDaoFactory;
import app.data.SongDaoFactory;
import app.news.di.AppPreferences;
import app.news.di.AppPreferencesFactory;
import di.modules.ContextModule;
import di.modules.ContextProvider;
import app.injection.core.DisposableHolder;
import app.injection.core.DisposableHolderFactory;
import app.injection.usecase.playlist.RecentSongsUseCaseFactory;
import app.injection.usecase.playlist.FavoriteSongsUseCaseFactory;
import app.injection.usecase.playlist.PlayListSongsUseCaseFactory;
import app.injection.usecase.playlist.CategorySongsUseCaseFactory;
import app.injection.usecase.playlist.LocalSongsUseCaseFactory;
import app.injection.usecase.prefetch.PlayListsUseCaseFactory;
import app.injection.usecase.search.SearchUseCaseFactory;
import di.source.DataSourceHolderFactory;
import storage.scan.LocalSongLoaderFactory;
import playlist.data.PlayListRepositoryFactory;
import ui.alarm.sleep.AlarmViewModelFactory;
import ui.alarm.sleep.SleepTimerDialog;
import app.music.viewmodel.MusicViewModelFactory;
import app.music.viewmodel.MusicViewModelFactoryProvider;
import app.music.category.CategoryFragment;
import app.music.category.CategoryViewModelProvider;
import app.music.explore.ExploreFragment;
import app.music.explore.ExploreViewModelProvider;
import app.music.explore.songlist.SongListFragment;
import app.music.explore.songlist.SongListViewModelProvider;
import ui.favorite.FavoriteFragment;
import ui.favorite.FavoriteViewModelFactory;
import ui.infosong.InfoSongSheet;
import ui.infosong.InfoSongViewModelFactory;
import app.provider.main.MainViewModelProvider;
import app.ui.personal.PersonalFragment;
import app.ui.personal.PersonalViewModelProvider;
import app.ui.play.PlayFragment;
import app.ui.play.PlayViewModelProvider;
import playlist.ui.PlayListViewModelFactory;
import playlist.create.CreatePlayListDialog;
import playlist.create.CreatePlayListViewModelFactory;
import playlist.info.InfoPlayListBottomSheet;
import playlist.info.InfoPlayListViewModelFactory;
import app.ui.playlist.list.MyPlayListViewModelFactory;
import app.ui.playlist.select.SelectPlayListDialog;
import app.ui.playlist.select.SelectPlayListViewModelFactory;
import app.ui.search.SearchViewModelFactory;
import app.ui.splash.SplashViewModelFactory;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

/**
 * Root injection graph for the application. Long-lived objects are wrapped in DoubleCheck: the
 * context, preferences, database, repository, disposable holder and ViewModel factory. Each is
 * created once per component on its first get() and then shared by every activity, fragment,
 * dialog and ViewModel injected through this component. The other factories are stored unwrapped,
 * so this class adds no caching to them.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Scoped Context made from the Application through appModule. AppPreferencesFactory,
     * MusicDataBaseFactory and LocalSongLoaderFactory all receive this same provider object.
     */
    public Provider<Context> contextProvider;
    /**
     * Read only by get() calls at injection time, in inject(MusicApp),
     * SplashActivitySubcomponentImpl and SleepTimerDialogSubcomponentImpl. No factory built in the
     * constructor receives it.
     */
    public Provider<AppPreferences> appPreferencesProvider;
    /**
     * No injection method reads the database directly. It reaches the rest of the graph only
     * through the three DAO factories built from it.
     */
    public Provider<MusicDataBase> musicDataBaseProvider;
    /**
     * Passed to LocalSongLoaderFactory, DataSourceHolderFactory, PlayListRepositoryFactory and
     * eight of the ViewModel factories. The two sheet injectors also read it with get().
     */
    public Provider<MusicRepository> musicRepositoryProvider;
    /**
     * First of eleven unscoped builder providers. Each is made once in the constructor, and every
     * child map built by an inject() below puts these same objects.
     */
    public Provider<ExploreFragmentSubcomponentBuilder> exploreFragmentBuilder;
    public Provider<CategoryFragmentSubcomponentBuilder> categoryFragmentBuilder;
    public Provider<FavoriteFragmentSubcomponentBuilder> favoriteFragmentBuilder;
    public Provider<PersonalFragmentSubcomponentBuilder> personalFragmentBuilder;
    public Provider<SongListFragmentSubcomponentBuilder> songListFragmentBuilder;
    public Provider<PlayFragmentSubcomponentBuilder> playFragmentBuilder;
    public Provider<InfoSongSheetSubcomponentBuilder> infoSongSheetBuilder;
    public Provider<SleepTimerDialogSubcomponentBuilder> sleepTimerDialogBuilder;
    public Provider<CreatePlayListDialogSubcomponentBuilder> createPlayListDialogBuilder;
    public Provider<SelectPlayListDialogSubcomponentBuilder> selectPlayListDialogBuilder;
    public Provider<InfoPlayListBottomSheetSubcomponentBuilder> infoPlayListBottomSheetBuilder;
    /**
     * Typed as the concrete factory, not as a Provider. It goes into five song use case factories
     * and into playListViewModelFactory.
     */
    public LocalSongLoaderFactory localSongLoaderFactory;
    /**
     * Seven use case factories take it: recent, favorite, play-list, category, search, local and
     * playlists.
     */
    public Provider<DisposableHolder> disposableHolderProvider;
    /**
     * Reused by the favorite, play-list and info-play-list ViewModel factories, so all three draw
     * recent songs through this one factory object.
     */
    public RecentSongsUseCaseFactory recentSongsUseCaseFactory;
    /**
     * Only favoriteViewModelFactory takes this one.
     */
    public FavoriteSongsUseCaseFactory favoriteSongsUseCaseFactory;
    /**
     * Like the recent-songs factory, this is shared by the favorite, play-list and info-play-list
     * ViewModel factories.
     */
    public PlayListSongsUseCaseFactory playListSongsUseCaseFactory;
    /**
     * Stored under FavoriteViewModel.class. It takes the repository and three use case factories.
     */
    public FavoriteViewModelFactory favoriteViewModelFactory;
    /**
     * Its only consumer is songListViewModelProvider.
     */
    public CategorySongsUseCaseFactory categorySongsUseCaseFactory;
    /**
     * Stored under ListSongViewModel.class. Its single dependency is the category songs use case
     * factory.
     */
    public SongListViewModelProvider songListViewModelProvider;
    /**
     * Stored under PlayViewModel.class. It needs only the scoped repository.
     */
    public PlayViewModelProvider playViewModelProvider;
    /**
     * Stored under InfoSongViewModel.class. It also needs only the scoped repository.
     */
    public InfoSongViewModelFactory infoSongViewModelFactory;
    /**
     * This is not itself a ViewModel map entry. It is built from the repository, and
     * searchUseCaseFactory is its only consumer.
     */
    public DataSourceHolderFactory dataSourceHolderFactory;
    /**
     * Joins the data source holder with the shared DisposableHolder. Only searchViewModelFactory
     * takes it.
     */
    public SearchUseCaseFactory searchUseCaseFactory;
    /**
     * Stored under SearchViewModel.class. It receives no repository provider directly, only
     * through the search chain.
     */
    public SearchViewModelFactory searchViewModelFactory;
    /**
     * Only playListViewModelFactory consumes it.
     */
    public LocalSongsUseCaseFactory localSongsUseCaseFactory;
    /**
     * With five constructor arguments it has the widest dependency list in the ViewModel map, and
     * all five must be assigned before it.
     */
    public PlayListViewModelFactory playListViewModelFactory;
    /**
     * Stored under CreatePlayListViewModel.class and depends only on the repository.
     */
    public CreatePlayListViewModelFactory createPlayListViewModelFactory;
    /**
     * Takes two DAO factories and the scoped repository, so it has to come after both the DAO
     * block and musicRepositoryProvider.
     */
    public PlayListRepositoryFactory playListRepositoryFactory;
    /**
     * Wraps playListRepositoryFactory together with the shared DisposableHolder.
     */
    public PlayListsUseCaseFactory playListsUseCaseFactory;
    /**
     * Stored under SelectPlayListViewModel.class.
     */
    public SelectPlayListViewModelFactory selectPlayListViewModelFactory;
    /**
     * Stored under MyPlayListViewModel.class and built from the same two inputs as the select
     * factory.
     */
    public MyPlayListViewModelFactory myPlayListViewModelFactory;
    /**
     * Stored under InfoPlayListViewModel.class. It needs the repository and two song use case
     * factories.
     */
    public InfoPlayListViewModelFactory infoPlayListViewModelFactory;
    /**
     * Read by every activity, fragment, dialog and sheet injector in this class. inject(MusicApp)
     * is the one injection method that does not read it.
     */
    public Provider<MusicViewModelFactory> musicViewModelFactoryProvider;
    /**
     * Wraps the Application taken from the builder. ContextProvider is its only reader in this
     * class.
     */
    public Provider<Application> applicationProvider;
    /**
     * Passed to MusicRepositoryFactory and LocalSongLoaderFactory.
     */
    public SongDaoFactory songDaoFactory;
    /**
     * Passed to MusicRepositoryFactory and PlayListRepositoryFactory.
     */
    public PlayListDaoFactory playListDaoFactory;
    /**
     * Also passed to both MusicRepositoryFactory and PlayListRepositoryFactory.
     */
    public SongPlayListDaoFactory songPlayListDaoFactory;
    /**
     * Keyed by exact ViewModel class and filled in the constructor with 16 entries, then handed to
     * MusicViewModelFactoryProvider. A ViewModel class that is not put there has no entry in this
     * map.
     */
    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModel;


    /**
     * Field initializers run before the constructor body. These six activity builder providers are
     * therefore created while every field assigned in the constructor is still null. They receive
     * the component itself rather than any of its fields.
     */
    public Provider<MainActivitySubcomponentBuilder> mainActivitySubcomponentBuilderProvider =
            new MainActivityBuilderProvider(this);

    /**
     * Put under SearchActivity.class when inject(MusicApp) fills the application-level map.
     */
    public Provider<SearchActivitySubcomponentBuilder> searchActivitySubcomponentBuilderProvider =
            new SearchActivityBuilderProvider(this);

    /**
     * Put under CategoryActivity.class in the application-level map.
     */
    public Provider<CategoryActivitySubcomponentBuilder> categoryActivitySubcomponentBuilderProvider =
            new CategoryActivityBuilderProvider(this);

    /**
     * Put under PlayListActivity.class in the application-level map.
     */
    public Provider<PlayListActivitySubcomponentBuilder> playListActivitySubcomponentBuilderProvider =
            new PlayListActivityBuilderProvider(this);

    /**
     * Put under MyPlayListActivity.class in the application-level map.
     */
    public Provider<MyPlayListActivitySubcomponentBuilder> myPlayListActivitySubcomponentBuilderProvider =
            new MyPlayListActivityBuilderProvider(this);

    /**
     * Put under SplashActivity.class, the last of the six application-level entries.
     */
    public Provider<SplashActivitySubcomponentBuilder> splashActivitySubcomponentBuilderProvider =
            new SplashActivityBuilderProvider(this);

    /**
     * Assignment order here is a dependency order. Each factory captures the field values it is
     * passed at the moment it is constructed, so a provider must be assigned above its first use
     * as an argument. For example, moving the musicRepositoryProvider assignment below
     * localSongLoaderFactory would hand that factory a null provider.
     */
    public DaggerAppComponent(Builder builder) {
        // builder.application is non-null here because Builder.build() throws before reaching this
        // constructor when it is unset.
        this.applicationProvider = InstanceFactory.create(builder.application);
        // A single Context for the whole graph, derived from the Application through appModule.
        // The database and the local song loader both depend on it.
        this.contextProvider = DoubleCheck.provider(
                new ContextProvider(builder.appModule, this.applicationProvider));
        // One AppPreferences instance for the whole graph. The same object goes to
        // MusicApp.preferences, SplashActivity.preferences and
        // SleepTimerDialog.preferences.
        this.appPreferencesProvider = DoubleCheck.provider(new AppPreferencesFactory(contextProvider));
        // The database is created once, lazily on the first get(). Every DAO factory below reads
        // from this one instance.
        this.musicDataBaseProvider = DoubleCheck.provider(
                new MusicDataBaseFactory(builder.dataModule, this.contextProvider));

        // These three DAO factories are not wrapped in DoubleCheck, so no caching is added here.
        // Whether get() returns a new DAO each time is decided by each factory.
        songDaoFactory = new SongDaoFactory(builder.dataModule, this.musicDataBaseProvider);
        // Each DAO factory gets the same dataModule instance as the database factory. A
        // DatabaseModule set on the builder therefore governs the database and all three DAOs.
        playListDaoFactory = new PlayListDaoFactory(builder.dataModule, this.musicDataBaseProvider);
        // All three DAO factories must exist before MusicRepositoryFactory, which receives them in
        // the next statement. If they came later, it would be handed nulls.
        songPlayListDaoFactory = new SongPlayListDaoFactory(builder.dataModule, this.musicDataBaseProvider);

        // Scoped. The repository given to every ViewModel factory and to the sheets'
        // repository fields is this same instance.
        this.musicRepositoryProvider = DoubleCheck.provider(new MusicRepositoryFactory(
                songDaoFactory, playListDaoFactory, songPlayListDaoFactory));
        // The fragment and dialog builder providers take the component itself. They are only
        // referenced from the 11-entry maps built inside each subcomponent's inject().
        this.exploreFragmentBuilder = new ExploreFragmentBuilderProvider(this);
        // These builder-provider lines have no ordering needs among themselves. Each needs only
        // the component reference, which exists from the start.
        this.categoryFragmentBuilder = new CategoryFragmentBuilderProvider(this);
        this.favoriteFragmentBuilder = new FavoriteFragmentBuilderProvider(this);
        this.personalFragmentBuilder = new PersonalFragmentBuilderProvider(this);

        // Since these also appear in fragment-level maps, a dialog or sheet can be injected
        // whether its dispatcher lookup ends at an activity or at one of these fragments.
        this.songListFragmentBuilder = new SongListFragmentBuilderProvider(this);
        this.playFragmentBuilder = new PlayFragmentBuilderProvider(this);
        this.infoSongSheetBuilder = new InfoSongSheetBuilderProvider(this);
        this.sleepTimerDialogBuilder = new SleepTimerDialogBuilderProvider(this);
        this.createPlayListDialogBuilder = new CreatePlayListDialogBuilderProvider(this);
        this.selectPlayListDialogBuilder = new SelectPlayListDialogBuilderProvider(this);
        this.infoPlayListBottomSheetBuilder = new InfoPlayListBottomSheetBuilderProvider(this);

        // Shared by the playlist use case factories below and by playListViewModelFactory, so it
        // must be assigned before all of them.
        this.localSongLoaderFactory = new LocalSongLoaderFactory(contextProvider, musicRepositoryProvider, songDaoFactory);
        // One DisposableHolder is shared by every use case factory that takes
        // disposableHolderProvider, including the search and playlists use cases.
        this.disposableHolderProvider = DoubleCheck.provider(DisposableHolderFactory.INSTANCE);
        // First of five use case factories built from the local song loader plus the shared
        // DisposableHolder. The category and local ones come further down.
        this.recentSongsUseCaseFactory = new RecentSongsUseCaseFactory(
                localSongLoaderFactory, disposableHolderProvider);
        this.favoriteSongsUseCaseFactory = new FavoriteSongsUseCaseFactory(
                localSongLoaderFactory, disposableHolderProvider);
        this.playListSongsUseCaseFactory = new PlayListSongsUseCaseFactory(
                localSongLoaderFactory, disposableHolderProvider);
        // Captures the three use case factories created just above. Placing it above them would
        // pass it nulls.
        this.favoriteViewModelFactory = new FavoriteViewModelFactory(musicRepositoryProvider,
                recentSongsUseCaseFactory, favoriteSongsUseCaseFactory, playListSongsUseCaseFactory);

        // Sits apart from the other song use case factories, but it still comes after
        // localSongLoaderFactory and disposableHolderProvider, which are all it needs.
        this.categorySongsUseCaseFactory = new CategorySongsUseCaseFactory(
                localSongLoaderFactory, disposableHolderProvider);
        // Needs categorySongsUseCaseFactory from the statement before it.
        this.songListViewModelProvider = new SongListViewModelProvider(categorySongsUseCaseFactory);
        // Depends on the repository only, so its place is fixed only relative to
        // musicRepositoryProvider.
        this.playViewModelProvider = new PlayViewModelProvider(musicRepositoryProvider);
        // Has the same single dependency as the play provider.
        this.infoSongViewModelFactory = new InfoSongViewModelFactory(musicRepositoryProvider);
        // Must come before searchUseCaseFactory, its only consumer.
        this.dataSourceHolderFactory = new DataSourceHolderFactory(musicRepositoryProvider);
        // Uses the same DisposableHolder instance as the song use cases, not a separate one.
        this.searchUseCaseFactory = new SearchUseCaseFactory(
                dataSourceHolderFactory, disposableHolderProvider);
        // Last link of the search chain: repository, data source holder, search use case, then
        // ViewModel factory. Each step needs the one before it.
        this.searchViewModelFactory = new SearchViewModelFactory(searchUseCaseFactory);
        // Needed only by playListViewModelFactory, so it must stay above that statement.
        this.localSongsUseCaseFactory = new LocalSongsUseCaseFactory(
                localSongLoaderFactory, disposableHolderProvider);
        // All five inputs are assigned above: the repository, the recent and play-list song
        // factories, the local songs factory and the loader. Reordering any of them below this
        // line would pass a null.
        this.playListViewModelFactory = new PlayListViewModelFactory(musicRepositoryProvider,
                recentSongsUseCaseFactory, playListSongsUseCaseFactory,
                localSongsUseCaseFactory, localSongLoaderFactory);

        // Takes only the repository.
        this.createPlayListViewModelFactory = new CreatePlayListViewModelFactory(musicRepositoryProvider);
        // playListRepositoryFactory feeds playListsUseCaseFactory, which both the select and
        // my-playlist ViewModel factories use. These lines must keep this relative order.
        this.playListRepositoryFactory = new PlayListRepositoryFactory(
                playListDaoFactory, musicRepositoryProvider, songPlayListDaoFactory);
        // Needs playListRepositoryFactory from the statement just before it, plus the shared
        // DisposableHolder.
        this.playListsUseCaseFactory = new PlayListsUseCaseFactory(
                playListRepositoryFactory, disposableHolderProvider);
        // Takes the playlists use case plus the repository.
        this.selectPlayListViewModelFactory = new SelectPlayListViewModelFactory(
                playListsUseCaseFactory, musicRepositoryProvider);

        // Takes the same two inputs as the select factory, and both receive the same
        // playListsUseCaseFactory object.
        this.myPlayListViewModelFactory = new MyPlayListViewModelFactory(
                playListsUseCaseFactory, musicRepositoryProvider);
        // Reuses the recent and play-list song factories that the favorite and play-list ViewModel
        // factories already hold.
        this.infoPlayListViewModelFactory = new InfoPlayListViewModelFactory(musicRepositoryProvider,
                recentSongsUseCaseFactory, playListSongsUseCaseFactory);

        // The expected size of 16 equals the number of put calls below. Adding a ViewModel means
        // adding a put here and raising the count with it. Entries given as an INSTANCE take no
        // dependencies from this component. The others receive factories built earlier in this
        // constructor.
        MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(16);
        // The map is read by key, so the order of the puts does not affect lookup. A new entry may
        // go anywhere before build(), provided its factory is already assigned.
        mapBuilder.put(MainViewModel.class, MainViewModelProvider.INSTANCE);
        // Backed by a shared INSTANCE, like the main entry.
        mapBuilder.put(ExploreViewModel.class, ExploreViewModelProvider.INSTANCE);
        // First entry backed by a factory built in this constructor, so that factory must already
        // be non-null at this point.
        mapBuilder.put(FavoriteViewModel.class, favoriteViewModelFactory);
        // Also backed by a shared INSTANCE.
        mapBuilder.put(CategoryViewModel.class, CategoryViewModelProvider.INSTANCE);
        // Also backed by a shared INSTANCE.
        mapBuilder.put(PersonalViewModel.class, PersonalViewModelProvider.INSTANCE);

        // The key is ListSongViewModel.class while the field is named songListViewModelProvider.
        // The key, not the field name, decides which ViewModel class this provider serves.
        mapBuilder.put(ListSongViewModel.class, songListViewModelProvider);
        // Key and provider both come from the repository-only group.
        mapBuilder.put(PlayViewModel.class, playViewModelProvider);
        mapBuilder.put(InfoSongViewModel.class, infoSongViewModelFactory);
        mapBuilder.put(SearchViewModel.class, searchViewModelFactory);
        // Entry for the five-dependency play-list factory.
        mapBuilder.put(PlayListViewModel.class, playListViewModelFactory);

        // Reads a static field spelled instance in lower case rather than INSTANCE. It is still
        // one shared object.
        mapBuilder.put(SplashViewModel.class, SplashViewModelFactory.instance);
        // The sleep-timer ViewModel takes nothing from this graph.
        mapBuilder.put(AlarmViewModel.class, AlarmViewModelFactory.INSTANCE);
        // Repository-backed entry for playlist creation.
        mapBuilder.put(CreatePlayListViewModel.class, createPlayListViewModelFactory);
        // Select and my-playlist entries share the playlists use case factory.
        mapBuilder.put(SelectPlayListViewModel.class, selectPlayListViewModelFactory);
        mapBuilder.put(MyPlayListViewModel.class, myPlayListViewModelFactory);
        // Sixteenth and last put, matching the size passed to the builder.
        mapBuilder.put(InfoPlayListViewModel.class, infoPlayListViewModelFactory);

        // Built after all sixteen put calls. The resulting provider is what the factory below
        // captures, so entries must be added before this line to reach it.
        this.mapOfClassOfAndProviderOfViewModel = mapBuilder.build();
        // Scoped, so every activity, fragment and dialog receives the same MusicViewModelFactory
        // instance, and through it the same map of ViewModel providers.
        this.musicViewModelFactoryProvider = DoubleCheck.provider(
                new MusicViewModelFactoryProvider(mapOfClassOfAndProviderOfViewModel));
    }

    /**
     * Fills the application's dispatching injector. Its only bindings are for six activity
     * classes, so no service, broadcast receiver, content provider or fragment can be injected
     * from the application level.
     */
    @Override
    public void inject(MusicApp musicApp) {
        // Six entries, matching the expected size. Keys are exact activity classes; an activity
        // class not listed here finds no builder.
        Map variable = DaggerCollections.newLinkedHashMapWithExpectedSize(6);
        // The provider object is the field set at construction, so repeated inject(MusicApp) calls
        // put the same object each time.
        variable.put(MainActivity.class, mainActivitySubcomponentBuilderProvider);
        // Each value is a builder provider, not a built injector. Subcomponents are built only
        // when an activity is actually injected.
        variable.put(SearchActivity.class, searchActivitySubcomponentBuilderProvider);
        variable.put(CategoryActivity.class, categoryActivitySubcomponentBuilderProvider);
        variable.put(PlayListActivity.class, playListActivitySubcomponentBuilderProvider);
        variable.put(MyPlayListActivity.class, myPlayListActivitySubcomponentBuilderProvider);
        // Sixth entry. A seventh activity would need a put here and a new builder-provider field.
        variable.put(SplashActivity.class, splashActivitySubcomponentBuilderProvider);
        // With six entries the map is never empty here, so the unmodifiable wrapper is always the
        // branch taken. The wrapper keeps the injector's map from being changed through this
        // reference.
        Map variable2 = variable.size() != 0 ? Collections.unmodifiableMap(variable) : Collections.emptyMap();
        // Empty string-keyed map, so the dispatcher can match only the class keys in variable2.
        Map constant = Collections.emptyMap();
        // Stores the new dispatcher in MusicApp's android injector field. After this, the six
        // activities in variable2 can be injected through the application.
        DaggerApplication_MembersInjector.injectAndroidInjector(musicApp,
                DispatchingAndroidInjector_Factory.newInstance(variable2, constant));
        // Runs after the injector is set. If this is the first get() on the scoped provider,
        // AppPreferences is created at this point.
        musicApp.preferences = appPreferencesProvider.get();
    }

    /**
     * The only way to obtain a Builder, since its constructor is private.
     */
    public static AppComponent.AppComponentBuilder builder() {
        // Returns the interface type, so callers chain builder().setApplication(app).build()
        // without reaching appModule or dataModule.
        return new Builder();
    }

    /**
     * appModule and dataModule are public and may be set before build(); any left null gets a
     * default instance. application is the only value that must be supplied.
     */
    public static final class Builder implements AppComponent.AppComponentBuilder {
        /**
         * If still null when build() runs, a new ContextModule is created there.
         */
        public ContextModule appModule;
        /**
         * If still null when build() runs, a new DatabaseModule is created there.
         */
        public DatabaseModule dataModule;
        /**
         * Assigned only by setApplication(), which does no null check, so a null is rejected later
         * by build().
         */
        public Application application;

        /**
         * This is the one setter the interface offers. The two module fields can only be set
         * through direct field access.
         */
        @Override
        public AppComponent.AppComponentBuilder setApplication(Application application) {
            // Replaces any earlier value. With two calls, the later Application wins.
            this.application = application;
            // Returning this lets setApplication() and build() be chained.
            return this;
        }

        /**
         * The private constructor leaves all three fields null until they are set.
         */
        private Builder() {}

        @Override
        public AppComponent build() {
            // Defaults are filled before the application check. A missing application therefore
            // still throws after the modules were created.
            if (appModule == null) {
                // Applies only when unset. A module assigned to the public field beforehand is
                // kept and used.
                this.appModule = new ContextModule();
            }
            if (dataModule == null) {
                // Follows the same rule as appModule: a preset DatabaseModule is left alone.
                this.dataModule = new DatabaseModule();
            }

            // Checked here so the component constructor never wraps a null Application in its
            // provider.
            if (this.application == null) {
                // Application.class.getCanonicalName() is android.app.Application, so the message
                // reads "android.app.Application must be set".
                throw new IllegalStateException(
                        Application.class.getCanonicalName() + " must be set");
            }
            // Passes the builder itself. The constructor copies the modules and the Application
            // into factories, so later changes to this builder never reach the component.
            return new DaggerAppComponent(this);
        }
    }

    /**
     * Builder for MainActivity's injector. seedInstance() must be called before build(), which
     * otherwise throws IllegalStateException naming MainActivity.
     */
    public final class MainActivitySubcomponentBuilder
            extends di.subcomponents.MainActivitySubcomponentBuilder {
        /**
         * Holds the seeded activity and stays null until seedInstance() succeeds. build() checks
         * only this field.
         */
        public MainActivity target;

        @Override
        public AndroidInjector build() {
            // Every build() after seeding creates a new subcomponent. Nothing is cached between
            // calls.
            if (this.target == null) {
                throw new IllegalStateException(
                        MainActivity.class.getCanonicalName() + " must be set");
            }
            // The builder is passed along, but the new subcomponent takes nothing from it.
            return new MainActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MainActivity instance) {
            // Casting first means an object of another type fails with ClassCastException. A null
            // passes the cast and is then rejected by requireNonNull with NullPointerException,
            // leaving target unchanged.
            MainActivity activity = (MainActivity) instance;
            Objects.requireNonNull(activity);
            // A later seedInstance() call overwrites the earlier target.
            this.target = activity;
        }
    }

    /**
     * Injects a MainActivity. Each call builds a fresh map of eleven fragment and dialog builders,
     * so fragments and dialogs shown inside this activity can be injected through its
     * androidInjector.
     */
    public final class MainActivitySubcomponentImpl implements AndroidInjector {
        /**
         * Stores nothing from the builder. inject() reads only fields of the enclosing component,
         * so this object holds no per-activity state.
         */
        public MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
        }

        /**
         * Safe to call more than once. Each call rebuilds the child map and calls get() on the
         * scoped factory again, which returns the same instance.
         */
        @Override
        public void inject(Object instance) {
            // Any other type passed in fails here with ClassCastException before any field is
            // assigned.
            MainActivity mainActivity = (MainActivity) instance;
            // Eleven entries, matching the expected size. The same eleven classes appear in every
            // activity and fragment subcomponent of this component, so any of these fragments or
            // dialogs can be hosted by any of them.
            Map variable = DaggerCollections.newLinkedHashMapWithExpectedSize(11);
            // Keys are exact Class objects, and DispatchingAndroidInjector matches the runtime
            // class of the instance. A subclass of ExploreFragment would therefore not find this
            // entry.
            variable.put(ExploreFragment.class, exploreFragmentBuilder);
            variable.put(CategoryFragment.class, categoryFragmentBuilder);
            variable.put(FavoriteFragment.class, favoriteFragmentBuilder);
            variable.put(PersonalFragment.class, personalFragmentBuilder);
            variable.put(SongListFragment.class, songListFragmentBuilder);
            variable.put(PlayFragment.class, playFragmentBuilder);
            variable.put(InfoSongSheet.class, infoSongSheetBuilder);
            variable.put(SleepTimerDialog.class, sleepTimerDialogBuilder);
            variable.put(CreatePlayListDialog.class, createPlayListDialogBuilder);
            variable.put(SelectPlayListDialog.class, selectPlayListDialogBuilder);
            variable.put(InfoPlayListBottomSheet.class, infoPlayListBottomSheetBuilder);
            // Wraps the fresh LinkedHashMap without copying it. No other reference escapes this
            // method, so the contents are fixed from here on.
            Map variable2 = variable.size() != 0 ? Collections.unmodifiableMap(variable) : Collections.emptyMap();
            // No string keys are supplied, so only the eleven class keys above can match.
            Map constant = Collections.emptyMap();
            // DaggerAppCompatActivity_MembersInjector takes a DaggerAppCompatActivity, so this
            // line type-checks only while MainActivity is one. The call sets the activity's
            // androidInjector field.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(mainActivity,
                    DispatchingAndroidInjector_Factory.newInstance(variable2, constant));
            // The same scoped MusicViewModelFactory as every other screen.
            mainActivity.viewModelFactory = musicViewModelFactoryProvider.get();
        }
    }

    /**
     * Builder for SearchActivity's injector; build() throws IllegalStateException until a
     * SearchActivity has been seeded.
     */
    public final class SearchActivitySubcomponentBuilder
            extends di.subcomponents.SearchActivitySubcomponentBuilder {
        /**
         * Null until seedInstance() runs, and build() checks only this field.
         */
        public SearchActivity target;

        @Override
        public AndroidInjector build() {
            if (this.target == null) {
                throw new IllegalStateException(
                        SearchActivity.class.getCanonicalName() + " must be set");
            }
            // Returns a new injector on each build() call.
            return new SearchActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SearchActivity instance) {
            // The cast comes before requireNonNull. A null argument throws NullPointerException
            // and leaves any earlier target in place.
            SearchActivity activity = (SearchActivity) instance;
            Objects.requireNonNull(activity);
            this.target = activity;
        }
    }

    /**
     * Same wiring as MainActivitySubcomponentImpl, applied to a SearchActivity: eleven child
     * bindings and the shared ViewModel factory.
     */
    public final class SearchActivitySubcomponentImpl implements AndroidInjector {
        /**
         * Stores nothing from the builder.
         */
        public SearchActivitySubcomponentImpl(SearchActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(Object instance) {
            // An argument that is not a SearchActivity throws ClassCastException here, before the
            // map is built.
            SearchActivity activity = (SearchActivity) instance;
            // Same eleven keys, in the same order, as the MainActivity injector.
            Map variable = DaggerCollections.newLinkedHashMapWithExpectedSize(11);
            variable.put(ExploreFragment.class, exploreFragmentBuilder);
            variable.put(CategoryFragment.class, categoryFragmentBuilder);
            variable.put(FavoriteFragment.class, favoriteFragmentBuilder);
            variable.put(PersonalFragment.class, personalFragmentBuilder);
            variable.put(SongListFragment.class, songListFragmentBuilder);
            variable.put(PlayFragment.class, playFragmentBuilder);
            variable.put(InfoSongSheet.class, infoSongSheetBuilder);
            variable.put(SleepTimerDialog.class, sleepTimerDialogBuilder);
            variable.put(CreatePlayListDialog.class, createPlayListDialogBuilder);
            variable.put(SelectPlayListDialog.class, selectPlayListDialogBuilder);
            variable.put(InfoPlayListBottomSheet.class, infoPlayListBottomSheetBuilder);
            Map variable2 = variable.size() != 0 ? Collections.unmodifiableMap(variable) : Collections.emptyMap();
            Map constant = Collections.emptyMap();
            // Installs the dispatcher before the ViewModel factory field is set, as for
            // MainActivity.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DispatchingAndroidInjector_Factory.newInstance(variable2, constant));
            // The same scoped MusicViewModelFactory instance that MainActivity receives.
            activity.viewModelFactory = musicViewModelFactoryProvider.get();
        }
    }

    /**
     * Builder for CategoryActivity's injector; build() throws IllegalStateException until a
     * CategoryActivity has been seeded.
     */
    public final class CategoryActivitySubcomponentBuilder
            extends di.subcomponents.CategoryActivitySubcomponentBuilder {
        /**
         * Holds the seeded CategoryActivity. build() fails while it is null.
         */
        public CategoryActivity target;
    
        @Override
        public AndroidInjector build() {
            if (this.target == null) {
                throw new IllegalStateException(
                        CategoryActivity.class.getCanonicalName() + " must be set");
            }
            // Each successful build() yields a fresh CategoryActivitySubcomponentImpl.
            return new CategoryActivitySubcomponentImpl(this);
        }
    
        @Override
        public void seedInstance(CategoryActivity instance) {
            CategoryActivity activity = (CategoryActivity) instance;
            // Rejects null with NullPointerException after the cast succeeds.
            Objects.requireNonNull(activity);
            this.target = activity;
        }
    }

    /**
     * Same wiring as the other activity injectors, applied to a CategoryActivity.
     */
    public final class CategoryActivitySubcomponentImpl implements AndroidInjector {
        /**
         * No fields, and the builder argument is not stored.
         */
        public CategoryActivitySubcomponentImpl(CategoryActivitySubcomponentBuilder builder) {}
    
        @Override
        public void inject(Object instance) {
            // An argument of the wrong type fails at this cast.
            CategoryActivity activity = (CategoryActivity) instance;
            // Rebuilt on every inject(), each time from the builder providers held by the outer
            // component.
            Map variable = DaggerCollections.newLinkedHashMapWithExpectedSize(11);
            variable.put(ExploreFragment.class, exploreFragmentBuilder);
            variable.put(CategoryFragment.class, categoryFragmentBuilder);
            variable.put(FavoriteFragment.class, favoriteFragmentBuilder);
            variable.put(PersonalFragment.class, personalFragmentBuilder);
            variable.put(SongListFragment.class, songListFragmentBuilder);
            variable.put(PlayFragment.class, playFragmentBuilder);
            variable.put(InfoSongSheet.class, infoSongSheetBuilder);
            variable.put(SleepTimerDialog.class, sleepTimerDialogBuilder);
            variable.put(CreatePlayListDialog.class, createPlayListDialogBuilder);
            variable.put(SelectPlayListDialog.class, selectPlayListDialogBuilder);
            variable.put(InfoPlayListBottomSheet.class, infoPlayListBottomSheetBuilder);
            // With eleven puts before it, the unmodifiable branch is always the one taken.
            Map variable2 = variable.size() != 0 ? Collections.unmodifiableMap(variable) : Collections.emptyMap();
            Map constant = Collections.emptyMap();
            // Requires CategoryActivity to be a DaggerAppCompatActivity, as this members injector
            // accepts only that type.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DispatchingAndroidInjector_Factory.newInstance(variable2, constant));
            // Scoped, so this is the same factory that the other activities hold.
            activity.viewModelFactory = musicViewModelFactoryProvider.get();
        }
    }

    /**
     * Builder for PlayListActivity's injector; build() throws IllegalStateException until a
     * PlayListActivity has been seeded.
     */
    public final class PlayListActivitySubcomponentBuilder
            extends di.subcomponents.PlayListActivitySubcomponentBuilder {
        /**
         * Null until a PlayListActivity is seeded.
         */
        public PlayListActivity target;
    
        @Override
        public AndroidInjector build() {
            if (this.target == null) {
                throw new IllegalStateException(
                        PlayListActivity.class.getCanonicalName() + " must be set");
            }
            // A new PlayListActivitySubcomponentImpl is returned on every call.
            return new PlayListActivitySubcomponentImpl(this);
        }
    
        @Override
        public void seedInstance(PlayListActivity instance) {
            PlayListActivity activity = (PlayListActivity) instance;
            Objects.requireNonNull(activity);
            // Assigned only after the cast and the null check have both passed.
            this.target = activity;
        }
    }

    /**
     * Same wiring as the other activity injectors, applied to a PlayListActivity.
     */
    public final class PlayListActivitySubcomponentImpl implements AndroidInjector {
        /**
         * Holds no state of its own.
         */
        public PlayListActivitySubcomponentImpl(PlayListActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(Object instance) {
            // Throws ClassCastException for any other type.
            PlayListActivity activity = (PlayListActivity) instance;
            // Expected size 11 matches the eleven puts below.
            Map variable = DaggerCollections.newLinkedHashMapWithExpectedSize(11);
            variable.put(ExploreFragment.class, exploreFragmentBuilder);
            variable.put(CategoryFragment.class, categoryFragmentBuilder);
            variable.put(FavoriteFragment.class, favoriteFragmentBuilder);
            variable.put(PersonalFragment.class, personalFragmentBuilder);
            variable.put(SongListFragment.class, songListFragmentBuilder);
            variable.put(PlayFragment.class, playFragmentBuilder);
            variable.put(InfoSongSheet.class, infoSongSheetBuilder);
            variable.put(SleepTimerDialog.class, sleepTimerDialogBuilder);
            variable.put(CreatePlayListDialog.class, createPlayListDialogBuilder);
            variable.put(SelectPlayListDialog.class, selectPlayListDialogBuilder);
            variable.put(InfoPlayListBottomSheet.class, infoPlayListBottomSheetBuilder);
            Map variable2 = variable.size() != 0 ? Collections.unmodifiableMap(variable) : Collections.emptyMap();
            Map constant = Collections.emptyMap();
            // After this call, the activity's androidInjector can build injectors for the eleven
            // child classes.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DispatchingAndroidInjector_Factory.newInstance(variable2, constant));
            // The shared factory, identical across all screens.
            activity.viewModelFactory = musicViewModelFactoryProvider.get();
        }
    }

    /**
     * Builder for MyPlayListActivity's injector; build() throws IllegalStateException until a
     * MyPlayListActivity has been seeded.
     */
    public final class MyPlayListActivitySubcomponentBuilder
            extends di.subcomponents.MyPlayListActivitySubcomponentBuilder {
        /**
         * Null until a MyPlayListActivity is seeded.
         */
        public MyPlayListActivity target;
    
        @Override
        public AndroidInjector build() {
            if (this.target == null) {
                throw new IllegalStateException(
                        MyPlayListActivity.class.getCanonicalName() + " must be set");
            }
            // Each call creates a separate subcomponent object.
            return new MyPlayListActivitySubcomponentImpl(this);
        }
    
        @Override
        public void seedInstance(MyPlayListActivity instance) {
            MyPlayListActivity activity = (MyPlayListActivity) instance;
            Objects.requireNonNull(activity);
            // Overwrites any previously seeded activity.
            this.target = activity;
        }
    }

    /**
     * Same wiring as the other activity injectors, applied to a MyPlayListActivity.
     */
    public final class MyPlayListActivitySubcomponentImpl implements AndroidInjector {
        /**
         * The builder parameter is accepted and not kept.
         */
        public MyPlayListActivitySubcomponentImpl(MyPlayListActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(Object instance) {
            // Any other type fails here with ClassCastException.
            MyPlayListActivity activity = (MyPlayListActivity) instance;
            // Same eleven child keys as the other activity injectors.
            Map variable = DaggerCollections.newLinkedHashMapWithExpectedSize(11);
            variable.put(ExploreFragment.class, exploreFragmentBuilder);
            variable.put(CategoryFragment.class, categoryFragmentBuilder);
            variable.put(FavoriteFragment.class, favoriteFragmentBuilder);
            variable.put(PersonalFragment.class, personalFragmentBuilder);
            variable.put(SongListFragment.class, songListFragmentBuilder);
            variable.put(PlayFragment.class, playFragmentBuilder);
            variable.put(InfoSongSheet.class, infoSongSheetBuilder);
            variable.put(SleepTimerDialog.class, sleepTimerDialogBuilder);
            variable.put(CreatePlayListDialog.class, createPlayListDialogBuilder);
            variable.put(SelectPlayListDialog.class, selectPlayListDialogBuilder);
            variable.put(InfoPlayListBottomSheet.class, infoPlayListBottomSheetBuilder);
            Map variable2 = variable.size() != 0 ? Collections.unmodifiableMap(variable) : Collections.emptyMap();
            Map constant = Collections.emptyMap();
            // MyPlayListActivity must be a DaggerAppCompatActivity for this call to type-check.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DispatchingAndroidInjector_Factory.newInstance(variable2, constant));
            // Same scoped MusicViewModelFactory as the rest of the graph.
            activity.viewModelFactory = musicViewModelFactoryProvider.get();
        }
    }

    /**
     * Builder for SplashActivity's injector; build() throws IllegalStateException until a
     * SplashActivity has been seeded.
     */
    public final class SplashActivitySubcomponentBuilder
            extends di.subcomponents.SplashActivitySubcomponentBuilder {
        /**
         * Null until a SplashActivity is seeded.
         */
        public SplashActivity target;
    
        @Override
        public AndroidInjector build() {
            if (this.target == null) {
                throw new IllegalStateException(
                        SplashActivity.class.getCanonicalName() + " must be set");
            }
            // Every build() produces a new SplashActivitySubcomponentImpl.
            return new SplashActivitySubcomponentImpl(this);
        }
    
        @Override
        public void seedInstance(SplashActivity instance) {
            SplashActivity activity = (SplashActivity) instance;
            Objects.requireNonNull(activity);
            // Stored only after the cast and the null check pass.
            this.target = activity;
        }
    }

    /**
     * Same wiring as the other activity injectors, plus the preferences field, which only
     * SplashActivity receives among the activities.
     */
    public final class SplashActivitySubcomponentImpl implements AndroidInjector {
        /**
         * Keeps nothing from the builder.
         */
        public SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {}
    
        @Override
        public void inject(Object instance) {
            // Wrong types fail at this cast before any field is set.
            SplashActivity activity = (SplashActivity) instance;
            // Same eleven child keys as every other injector here.
            Map variable = DaggerCollections.newLinkedHashMapWithExpectedSize(11);
            variable.put(ExploreFragment.class, exploreFragmentBuilder);
            variable.put(CategoryFragment.class, categoryFragmentBuilder);
            variable.put(FavoriteFragment.class, favoriteFragmentBuilder);
            variable.put(PersonalFragment.class, personalFragmentBuilder);
            variable.put(SongListFragment.class, songListFragmentBuilder);
            variable.put(PlayFragment.class, playFragmentBuilder);
            variable.put(InfoSongSheet.class, infoSongSheetBuilder);
            variable.put(SleepTimerDialog.class, sleepTimerDialogBuilder);
            variable.put(CreatePlayListDialog.class, createPlayListDialogBuilder);
            variable.put(SelectPlayListDialog.class, selectPlayListDialogBuilder);
            variable.put(InfoPlayListBottomSheet.class, infoPlayListBottomSheetBuilder);
            Map variable2 = variable.size() != 0 ? Collections.unmodifiableMap(variable) : Collections.emptyMap();
            Map constant = Collections.emptyMap();
            // The dispatcher goes in first. The ViewModel factory and preferences follow.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DispatchingAndroidInjector_Factory.newInstance(variable2, constant));
            // Same shared ViewModel factory that the other activities get.
            activity.viewModelFactory = musicViewModelFactoryProvider.get();
            // The AppPreferences instance shared with MusicApp and SleepTimerDialog.
            activity.preferences = appPreferencesProvider.get();
        }
    }

    /**
     * Builds the injector for ExploreFragment. It extends ExploreFragmentSubcomponentBuilder,
     * seedInstance() accepts only an ExploreFragment, and build() throws IllegalStateException
     * until one is seeded.
     */
    public final class ExploreFragmentSubcomponentBuilder
            extends di.subcomponents.ExploreFragmentSubcomponentBuilder {
        /**
         * Holds the seeded ExploreFragment. build() throws while it is null.
         */
        public ExploreFragment target;
    
        @Override
        public AndroidInjector build() {
            if (this.target == null) {
                throw new IllegalStateException(
                        ExploreFragment.class.getCanonicalName() + " must be set");
            }
            // A new fragment injector is made for each build() call.
            return new ExploreFragmentSubcomponentImpl(this);
        }
    
        @Override
        public void seedInstance(ExploreFragment instance) {
            ExploreFragment fragment = (ExploreFragment) instance;
            // Rejects null after the cast.
            Objects.requireNonNull(fragment);
            this.target = fragment;
        }
    }

    /**
     * Injects an ExploreFragment. Fragments get the same eleven child bindings as activities, so
     * nested fragments and dialogs can be injected from them.
     */
    public final class ExploreFragmentSubcomponentImpl implements AndroidInjector {
        /**
         * Stores nothing from the builder.
         */
        public ExploreFragmentSubcomponentImpl(ExploreFragmentSubcomponentBuilder builder) {}
    
        @Override
        public void inject(Object instance) {
            // Fails with ClassCastException for anything that is not an ExploreFragment.
            ExploreFragment fragment = (ExploreFragment) instance;
            // Eleven keys, including ExploreFragment itself, so an ExploreFragment nested inside
            // another can also be injected through this map.
            Map variable = DaggerCollections.newLinkedHashMapWithExpectedSize(11);
            variable.put(ExploreFragment.class, exploreFragmentBuilder);
            variable.put(CategoryFragment.class, categoryFragmentBuilder);
            variable.put(FavoriteFragment.class, favoriteFragmentBuilder);
            variable.put(PersonalFragment.class, personalFragmentBuilder);
            variable.put(SongListFragment.class, songListFragmentBuilder);
            variable.put(PlayFragment.class, playFragmentBuilder);
            variable.put(InfoSongSheet.class, infoSongSheetBuilder);
            variable.put(SleepTimerDialog.class, sleepTimerDialogBuilder);
            variable.put(CreatePlayListDialog.class, createPlayListDialogBuilder);
            variable.put(SelectPlayListDialog.class, selectPlayListDialogBuilder);
            variable.put(InfoPlayListBottomSheet.class, infoPlayListBottomSheetBuilder);
            Map variable2 = variable.size() != 0 ? Collections.unmodifiableMap(variable) : Collections.emptyMap();
            Map constant = Collections.emptyMap();
            // DaggerFragment_MembersInjector takes a DaggerFragment, so ExploreFragment must
            // extend it for this line to type-check.
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                    DispatchingAndroidInjector_Factory.newInstance(variable2, constant));
            // The scoped factory, identical to what the host activity received.
            fragment.viewModelFactory = musicViewModelFactoryProvider.get();
        }
    }

    /**
     * Builds the injector for CategoryFragment; build() throws IllegalStateException until one is
     * seeded.
     */
    public final class CategoryFragmentSubcomponentBuilder
            extends di.subcomponents.CategoryFragmentSubcomponentBuilder {
        /**
         * Null until a CategoryFragment is seeded.
         */
        public CategoryFragment target;
    
        @Override
        public AndroidInjector build() {
            if (this.target == null) {
                throw new IllegalStateException(
                        CategoryFragment.class.getCanonicalName() + " must be set");
            }
            // Returns a fresh injector each time.
            return new CategoryFragmentSubcomponentImpl(this);
        }
    
        @Override
        public void seedInstance(CategoryFragment instance) {
            CategoryFragment fragment = (CategoryFragment) instance;
            // A null argument throws NullPointerException here.
            Objects.requireNonNull(fragment);
            this.target = fragment;
        }
    }

    /**
     * Injects a CategoryFragment with the eleven child bindings and the shared ViewModel factory.
     */
    public final class CategoryFragmentSubcomponentImpl implements AndroidInjector {
        /**
         * Takes the builder but keeps nothing from it.
         */
        public CategoryFragmentSubcomponentImpl(CategoryFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(Object instance) {
            // Wrong types throw ClassCastException here.
            CategoryFragment fragment = (CategoryFragment) instance;
            // Same eleven child keys as the activity injectors.
            Map variable = DaggerCollections.newLinkedHashMapWithExpectedSize(11);
            variable.put(ExploreFragment.class, exploreFragmentBuilder);
            variable.put(CategoryFragment.class, categoryFragmentBuilder);
            variable.put(FavoriteFragment.class, favoriteFragmentBuilder);
            variable.put(PersonalFragment.class, personalFragmentBuilder);
            variable.put(SongListFragment.class, songListFragmentBuilder);
            variable.put(PlayFragment.class, playFragmentBuilder);
            variable.put(InfoSongSheet.class, infoSongSheetBuilder);
            variable.put(SleepTimerDialog.class, sleepTimerDialogBuilder);
            variable.put(CreatePlayListDialog.class, createPlayListDialogBuilder);
            variable.put(SelectPlayListDialog.class, selectPlayListDialogBuilder);
            variable.put(InfoPlayListBottomSheet.class, infoPlayListBottomSheetBuilder);
            Map variable2 = variable.size() != 0 ? Collections.unmodifiableMap(variable) : Collections.emptyMap();
            Map constant = Collections.emptyMap();
            // CategoryFragment must be a DaggerFragment for this call to type-check.
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                    DispatchingAndroidInjector_Factory.newInstance(variable2, constant));
            // Receives the same scoped ViewModel factory.
            fragment.viewModelFactory = musicViewModelFactoryProvider.get();
        }
    }

    /**
     * Builds the injector for PersonalFragment; build() throws IllegalStateException until one is
     * seeded.
     */
    public final class PersonalFragmentSubcomponentBuilder
            extends di.subcomponents.PersonalFragmentSubcomponentBuilder {
        /**
         * Null until a PersonalFragment is seeded.
         */
        public PersonalFragment target;

        @Override
        public AndroidInjector build() {
            if (this.target == null) {
                throw new IllegalStateException(
                        PersonalFragment.class.getCanonicalName() + " must be set");
            }
            // Each call yields a new PersonalFragmentSubcomponentImpl.
            return new PersonalFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PersonalFragment instance) {
            PersonalFragment fragment = (PersonalFragment) instance;
            // Rejects null after the cast.
            Objects.requireNonNull(fragment);
            this.target = fragment;
        }
    }

    /**
     * Injects a PersonalFragment with the eleven child bindings and the shared ViewModel factory.
     */
    public final class PersonalFragmentSubcomponentImpl implements AndroidInjector {
        /**
         * No state is kept from the builder.
         */
        public PersonalFragmentSubcomponentImpl(PersonalFragmentSubcomponentBuilder builder) {}
    
        @Override
        public void inject(Object instance) {
            // Wrong argument types fail at this cast.
            PersonalFragment fragment = (PersonalFragment) instance;
            // The same eleven builder providers as every other injector.
            Map variable = DaggerCollections.newLinkedHashMapWithExpectedSize(11);
            variable.put(ExploreFragment.class, exploreFragmentBuilder);
            variable.put(CategoryFragment.class, categoryFragmentBuilder);
            variable.put(FavoriteFragment.class, favoriteFragmentBuilder);
            variable.put(PersonalFragment.class, personalFragmentBuilder);
            variable.put(SongListFragment.class, songListFragmentBuilder);
            variable.put(PlayFragment.class, playFragmentBuilder);
            variable.put(InfoSongSheet.class, infoSongSheetBuilder);
            variable.put(SleepTimerDialog.class, sleepTimerDialogBuilder);
            variable.put(CreatePlayListDialog.class, createPlayListDialogBuilder);
            variable.put(SelectPlayListDialog.class, selectPlayListDialogBuilder);
            variable.put(InfoPlayListBottomSheet.class, infoPlayListBottomSheetBuilder);
            Map variable2 = variable.size() != 0 ? Collections.unmodifiableMap(variable) : Collections.emptyMap();
            Map constant = Collections.emptyMap();
            // PersonalFragment must be a DaggerFragment for this line to type-check.
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                    DispatchingAndroidInjector_Factory.newInstance(variable2, constant));
            // Same shared ViewModel factory instance.
            fragment.viewModelFactory = musicViewModelFactoryProvider.get();
        }
    }

    /**
     * Builds the injector for FavoriteFragment; build() throws IllegalStateException until one is
     * seeded.
     */
    public final class FavoriteFragmentSubcomponentBuilder
            extends di.subcomponents.FavoriteFragmentSubcomponentBuilder {
        /**
         * Null until a FavoriteFragment is seeded.
         */
        public FavoriteFragment target;
    
        @Override
        public AndroidInjector build() {
            if (this.target == null) {
                throw new IllegalStateException(
                        FavoriteFragment.class.getCanonicalName() + " must be set");
            }
            // A new injector per build() call.
            return new FavoriteFragmentSubcomponentImpl(this);
        }
    
        @Override
        public void seedInstance(FavoriteFragment instance) {
            FavoriteFragment fragment = (FavoriteFragment) instance;
            // Throws NullPointerException on null.
            Objects.requireNonNull(fragment);
            this.target = fragment;
        }
    }

    /**
     * Injects a FavoriteFragment with the eleven child bindings and the shared ViewModel factory.
     */
    public final class FavoriteFragmentSubcomponentImpl implements AndroidInjector {
        /**
         * Keeps nothing from the builder.
         */
        public FavoriteFragmentSubcomponentImpl(FavoriteFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(Object instance) {
            // Anything else fails with ClassCastException.
            FavoriteFragment fragment = (FavoriteFragment) instance;
            // Eleven child keys, unchanged from the other injectors.
            Map variable = DaggerCollections.newLinkedHashMapWithExpectedSize(11);
            variable.put(ExploreFragment.class, exploreFragmentBuilder);
            variable.put(CategoryFragment.class, categoryFragmentBuilder);
            variable.put(FavoriteFragment.class, favoriteFragmentBuilder);
            variable.put(PersonalFragment.class, personalFragmentBuilder);
            variable.put(SongListFragment.class, songListFragmentBuilder);
            variable.put(PlayFragment.class, playFragmentBuilder);
            variable.put(InfoSongSheet.class, infoSongSheetBuilder);
            variable.put(SleepTimerDialog.class, sleepTimerDialogBuilder);
            variable.put(CreatePlayListDialog.class, createPlayListDialogBuilder);
            variable.put(SelectPlayListDialog.class, selectPlayListDialogBuilder);
            variable.put(InfoPlayListBottomSheet.class, infoPlayListBottomSheetBuilder);
            Map variable2 = variable.size() != 0 ? Collections.unmodifiableMap(variable) : Collections.emptyMap();
            Map constant = Collections.emptyMap();
            // FavoriteFragment must be a DaggerFragment for this call to type-check.
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                    DispatchingAndroidInjector_Factory.newInstance(variable2, constant));
            // The scoped factory, so the favorite screen's ViewModels come from the same map as
            // everywhere else.
            fragment.viewModelFactory = musicViewModelFactoryProvider.get();
        }
    }

    /**
     * Builds the injector for PlayFragment; build() throws IllegalStateException until one is
     * seeded.
     */
    public final class PlayFragmentSubcomponentBuilder
            extends di.subcomponents.PlayFragmentSubcomponentBuilder {
        /**
         * Null until a PlayFragment is seeded.
         */
        public PlayFragment target;
    
        @Override
        public AndroidInjector build() {
            if (this.target == null) {
                throw new IllegalStateException(
                        PlayFragment.class.getCanonicalName() + " must be set");
            }
            // Each call creates a new PlayFragmentSubcomponentImpl.
            return new PlayFragmentSubcomponentImpl(this);
        }
    
        @Override
        public void seedInstance(PlayFragment instance) {
            PlayFragment fragment = (PlayFragment) instance;
            // Rejects null after the cast.
            Objects.requireNonNull(fragment);
            this.target = fragment;
        }
    }

    /**
     * Injects a PlayFragment with the eleven child bindings and the shared ViewModel factory.
     */
    public final class PlayFragmentSubcomponentImpl implements AndroidInjector {
        /**
         * Keeps no state from the builder.
         */
        public PlayFragmentSubcomponentImpl(PlayFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(Object instance) {
            // Other types fail at this cast.
            PlayFragment fragment = (PlayFragment) instance;
            // Includes InfoSongSheet and the playlist dialogs, so they can be injected when hosted
            // under a PlayFragment.
            Map variable = DaggerCollections.newLinkedHashMapWithExpectedSize(11);
            variable.put(ExploreFragment.class, exploreFragmentBuilder);
            variable.put(CategoryFragment.class, categoryFragmentBuilder);
            variable.put(FavoriteFragment.class, favoriteFragmentBuilder);
            variable.put(PersonalFragment.class, personalFragmentBuilder);
            variable.put(SongListFragment.class, songListFragmentBuilder);
            variable.put(PlayFragment.class, playFragmentBuilder);
            variable.put(InfoSongSheet.class, infoSongSheetBuilder);
            variable.put(SleepTimerDialog.class, sleepTimerDialogBuilder);
            variable.put(CreatePlayListDialog.class, createPlayListDialogBuilder);
            variable.put(SelectPlayListDialog.class, selectPlayListDialogBuilder);
            variable.put(InfoPlayListBottomSheet.class, infoPlayListBottomSheetBuilder);
            Map variable2 = variable.size() != 0 ? Collections.unmodifiableMap(variable) : Collections.emptyMap();
            Map constant = Collections.emptyMap();
            // PlayFragment must be a DaggerFragment for this line to type-check.
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                    DispatchingAndroidInjector_Factory.newInstance(variable2, constant));
            // The same scoped ViewModel factory.
            fragment.viewModelFactory = musicViewModelFactoryProvider.get();
        }
    }

    /**
     * Builds the injector for SongListFragment; build() throws IllegalStateException until one is
     * seeded.
     */
    public final class SongListFragmentSubcomponentBuilder
            extends di.subcomponents.SongListFragmentSubcomponentBuilder {
        /**
         * Null until a SongListFragment is seeded.
         */
        public SongListFragment target;

        @Override
        public AndroidInjector build() {
            if (this.target == null) {
                throw new IllegalStateException(
                        SongListFragment.class.getCanonicalName() + " must be set");
            }
            // A fresh injector for each build().
            return new SongListFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SongListFragment instance) {
            SongListFragment fragment = (SongListFragment) instance;
            // Throws NullPointerException on null.
            Objects.requireNonNull(fragment);
            this.target = fragment;
        }
    }

    /**
     * Injects a SongListFragment with the eleven child bindings and the shared ViewModel factory.
     */
    public final class SongListFragmentSubcomponentImpl implements AndroidInjector {
        /**
         * The builder argument is not stored.
         */
        public SongListFragmentSubcomponentImpl(SongListFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(Object instance) {
            // Wrong types throw ClassCastException here.
            SongListFragment fragment = (SongListFragment) instance;
            // Same eleven keys as the other injectors.
            Map variable = DaggerCollections.newLinkedHashMapWithExpectedSize(11);
            variable.put(ExploreFragment.class, exploreFragmentBuilder);
            variable.put(CategoryFragment.class, categoryFragmentBuilder);
            variable.put(FavoriteFragment.class, favoriteFragmentBuilder);
            variable.put(PersonalFragment.class, personalFragmentBuilder);
            variable.put(SongListFragment.class, songListFragmentBuilder);
            variable.put(PlayFragment.class, playFragmentBuilder);
            variable.put(InfoSongSheet.class, infoSongSheetBuilder);
            variable.put(SleepTimerDialog.class, sleepTimerDialogBuilder);
            variable.put(CreatePlayListDialog.class, createPlayListDialogBuilder);
            variable.put(SelectPlayListDialog.class, selectPlayListDialogBuilder);
            variable.put(InfoPlayListBottomSheet.class, infoPlayListBottomSheetBuilder);
            Map variable2 = variable.size() != 0 ? Collections.unmodifiableMap(variable) : Collections.emptyMap();
            Map constant = Collections.emptyMap();
            // SongListFragment must be a DaggerFragment for this call to type-check.
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                    DispatchingAndroidInjector_Factory.newInstance(variable2, constant));
            // The shared factory instance.
            fragment.viewModelFactory = musicViewModelFactoryProvider.get();
        }
    }

    /**
     * Builds the injector for SleepTimerDialog; build() throws IllegalStateException until one is
     * seeded.
     */
    public final class SleepTimerDialogSubcomponentBuilder
            extends di.subcomponents.SleepTimerDialogSubcomponentBuilder {
        /**
         * Null until a SleepTimerDialog is seeded.
         */
        public SleepTimerDialog target;

        @Override
        public AndroidInjector build() {
            if (this.target == null) {
                throw new IllegalStateException(
                        SleepTimerDialog.class.getCanonicalName() + " must be set");
            }
            // Each call yields a new dialog injector.
            return new SleepTimerDialogSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SleepTimerDialog instance) {
            SleepTimerDialog dialog = (SleepTimerDialog) instance;
            // Rejects null after the cast.
            Objects.requireNonNull(dialog);
            this.target = dialog;
        }
    }

    /**
     * Injects a SleepTimerDialog. It gets the eleven child bindings, the shared ViewModel factory
     * and the shared AppPreferences.
     */
    public final class SleepTimerDialogSubcomponentImpl implements AndroidInjector {
        /**
         * Keeps nothing from the builder.
         */
        public SleepTimerDialogSubcomponentImpl(SleepTimerDialogSubcomponentBuilder builder) {}

        @Override
        public void inject(Object instance) {
            // Other types fail at this cast.
            SleepTimerDialog dialog = (SleepTimerDialog) instance;
            // Includes SleepTimerDialog itself among the eleven keys.
            Map variable = DaggerCollections.newLinkedHashMapWithExpectedSize(11);
            variable.put(ExploreFragment.class, exploreFragmentBuilder);
            variable.put(CategoryFragment.class, categoryFragmentBuilder);
            variable.put(FavoriteFragment.class, favoriteFragmentBuilder);
            variable.put(PersonalFragment.class, personalFragmentBuilder);
            variable.put(SongListFragment.class, songListFragmentBuilder);
            variable.put(PlayFragment.class, playFragmentBuilder);
            variable.put(InfoSongSheet.class, infoSongSheetBuilder);
            variable.put(SleepTimerDialog.class, sleepTimerDialogBuilder);
            variable.put(CreatePlayListDialog.class, createPlayListDialogBuilder);
            variable.put(SelectPlayListDialog.class, selectPlayListDialogBuilder);
            variable.put(InfoPlayListBottomSheet.class, infoPlayListBottomSheetBuilder);
            Map variable2 = variable.size() != 0 ? Collections.unmodifiableMap(variable) : Collections.emptyMap();
            Map constant = Collections.emptyMap();
            // Uses the dialog-fragment members injector, so SleepTimerDialog must be a
            // DaggerAppCompatDialogFragment for this line to type-check.
            DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(dialog,
                    DispatchingAndroidInjector_Factory.newInstance(variable2, constant));
            // The viewModelFactory field receives the shared MusicViewModelFactory instance.
            dialog.viewModelFactory = musicViewModelFactoryProvider.get();
            // Set after viewModelFactory. Both providers are scoped, so the order between these
            // two lines does not change what is assigned.
            dialog.preferences = appPreferencesProvider.get();
        }
    }

    /**
     * Builds the injector for CreatePlayListDialog; build() throws IllegalStateException until one
     * is seeded.
     */
    public final class CreatePlayListDialogSubcomponentBuilder
            extends di.subcomponents.CreatePlayListDialogSubcomponentBuilder {
        /**
         * Null until a CreatePlayListDialog is seeded.
         */
        public CreatePlayListDialog target;

        @Override
        public AndroidInjector build() {
            if (this.target == null) {
                throw new IllegalStateException(
                        CreatePlayListDialog.class.getCanonicalName() + " must be set");
            }
            // A new injector per build() call.
            return new CreatePlayListDialogSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CreatePlayListDialog instance) {
            CreatePlayListDialog dialog = (CreatePlayListDialog) instance;
            // Throws NullPointerException on null.
            Objects.requireNonNull(dialog);
            this.target = dialog;
        }
    }

    /**
     * Injects a CreatePlayListDialog; its viewModelFactory field receives the shared
     * MusicViewModelFactory.
     */
    public final class CreatePlayListDialogSubcomponentImpl implements AndroidInjector {
        /**
         * Stores nothing from the builder.
         */
        public CreatePlayListDialogSubcomponentImpl(CreatePlayListDialogSubcomponentBuilder builder) {}

        @Override
        public void inject(Object instance) {
            // Wrong types fail with ClassCastException here.
            CreatePlayListDialog dialog = (CreatePlayListDialog) instance;
            // Same eleven child keys as elsewhere.
            Map variable = DaggerCollections.newLinkedHashMapWithExpectedSize(11);
            variable.put(ExploreFragment.class, exploreFragmentBuilder);
            variable.put(CategoryFragment.class, categoryFragmentBuilder);
            variable.put(FavoriteFragment.class, favoriteFragmentBuilder);
            variable.put(PersonalFragment.class, personalFragmentBuilder);
            variable.put(SongListFragment.class, songListFragmentBuilder);
            variable.put(PlayFragment.class, playFragmentBuilder);
            variable.put(InfoSongSheet.class, infoSongSheetBuilder);
            variable.put(SleepTimerDialog.class, sleepTimerDialogBuilder);
            variable.put(CreatePlayListDialog.class, createPlayListDialogBuilder);
            variable.put(SelectPlayListDialog.class, selectPlayListDialogBuilder);
            variable.put(InfoPlayListBottomSheet.class, infoPlayListBottomSheetBuilder);
            Map variable2 = variable.size() != 0 ? Collections.unmodifiableMap(variable) : Collections.emptyMap();
            Map constant = Collections.emptyMap();
            // CreatePlayListDialog must be a DaggerAppCompatDialogFragment for this call to
            // type-check.
            DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(dialog,
                    DispatchingAndroidInjector_Factory.newInstance(variable2, constant));
            // The same scoped ViewModel factory.
            dialog.viewModelFactory = musicViewModelFactoryProvider.get();
        }
    }

    /**
     * Builds the injector for InfoSongSheet; build() throws IllegalStateException until one is
     * seeded.
     */
    public final class InfoSongSheetSubcomponentBuilder
            extends di.subcomponents.InfoSongSheetSubcomponentBuilder {
        /**
         * Null until an InfoSongSheet is seeded.
         */
        public InfoSongSheet target;
    
        @Override
        public AndroidInjector build() {
            if (this.target == null) {
                throw new IllegalStateException(
                        InfoSongSheet.class.getCanonicalName() + " must be set");
            }
            // Each call creates a new sheet injector.
            return new InfoSongSheetSubcomponentImpl(this);
        }
    
        @Override
        public void seedInstance(InfoSongSheet instance) {
            InfoSongSheet sheet = (InfoSongSheet) instance;
            // Rejects null after the cast.
            Objects.requireNonNull(sheet);
            this.target = sheet;
        }
    }

    /**
     * Injects an InfoSongSheet with the eleven child bindings, the shared ViewModel factory and
     * the repository.
     */
    public final class InfoSongSheetSubcomponentImpl implements AndroidInjector {
        /**
         * Keeps no state from the builder.
         */
        public InfoSongSheetSubcomponentImpl(InfoSongSheetSubcomponentBuilder builder) {}
    
        @Override
        public void inject(Object instance) {
            // Other types throw ClassCastException here.
            InfoSongSheet sheet = (InfoSongSheet) instance;
            // Same eleven keys as the other injectors.
            Map variable = DaggerCollections.newLinkedHashMapWithExpectedSize(11);
            variable.put(ExploreFragment.class, exploreFragmentBuilder);
            variable.put(CategoryFragment.class, categoryFragmentBuilder);
            variable.put(FavoriteFragment.class, favoriteFragmentBuilder);
            variable.put(PersonalFragment.class, personalFragmentBuilder);
            variable.put(SongListFragment.class, songListFragmentBuilder);
            variable.put(PlayFragment.class, playFragmentBuilder);
            variable.put(InfoSongSheet.class, infoSongSheetBuilder);
            variable.put(SleepTimerDialog.class, sleepTimerDialogBuilder);
            variable.put(CreatePlayListDialog.class, createPlayListDialogBuilder);
            variable.put(SelectPlayListDialog.class, selectPlayListDialogBuilder);
            variable.put(InfoPlayListBottomSheet.class, infoPlayListBottomSheetBuilder);
            Map variable2 = variable.size() != 0 ? Collections.unmodifiableMap(variable) : Collections.emptyMap();
            Map constant = Collections.emptyMap();
            // Assigned directly instead of through a Dagger members-injector helper. This line
            // needs only an assignable androidInjector field on the sheet, not a Dagger base
            // class.
            sheet.androidInjector = DispatchingAndroidInjector_Factory.newInstance(variable2, constant);
            // Set before the repository, though the two assignments do not depend on each other.
            sheet.viewModelFactory = musicViewModelFactoryProvider.get();
            // The same MusicRepository instance that every ViewModel factory in this component
            // receives.
            sheet.repository = musicRepositoryProvider.get();

        }
    }

    /**
     * Builds the injector for SelectPlayListDialog; build() throws IllegalStateException until one
     * is seeded.
     */
    public final class SelectPlayListDialogSubcomponentBuilder
            extends di.subcomponents.SelectPlayListDialogSubcomponentBuilder {
        /**
         * Null until a SelectPlayListDialog is seeded.
         */
        public SelectPlayListDialog target;
    
        @Override
        public AndroidInjector build() {
            if (this.target == null) {
                throw new IllegalStateException(
                        SelectPlayListDialog.class.getCanonicalName() + " must be set");
            }
            // A new injector on each build().
            return new SelectPlayListDialogSubcomponentImpl(this);
        }
    
        @Override
        public void seedInstance(SelectPlayListDialog instance) {
            SelectPlayListDialog dialog = (SelectPlayListDialog) instance;
            // Throws NullPointerException on null.
            Objects.requireNonNull(dialog);
            this.target = dialog;
        }
    }

    /**
     * Injects a SelectPlayListDialog; its viewModelFactory field receives the shared
     * MusicViewModelFactory.
     */
    public final class SelectPlayListDialogSubcomponentImpl implements AndroidInjector {
        /**
         * The builder argument is not kept.
         */
        public SelectPlayListDialogSubcomponentImpl(SelectPlayListDialogSubcomponentBuilder builder) {}

        @Override
        public void inject(Object instance) {
            // Wrong types fail at this cast.
            SelectPlayListDialog dialog = (SelectPlayListDialog) instance;
            // Same eleven child keys as all the others.
            Map variable = DaggerCollections.newLinkedHashMapWithExpectedSize(11);
            variable.put(ExploreFragment.class, exploreFragmentBuilder);
            variable.put(CategoryFragment.class, categoryFragmentBuilder);
            variable.put(FavoriteFragment.class, favoriteFragmentBuilder);
            variable.put(PersonalFragment.class, personalFragmentBuilder);
            variable.put(SongListFragment.class, songListFragmentBuilder);
            variable.put(PlayFragment.class, playFragmentBuilder);
            variable.put(InfoSongSheet.class, infoSongSheetBuilder);
            variable.put(SleepTimerDialog.class, sleepTimerDialogBuilder);
            variable.put(CreatePlayListDialog.class, createPlayListDialogBuilder);
            variable.put(SelectPlayListDialog.class, selectPlayListDialogBuilder);
            variable.put(InfoPlayListBottomSheet.class, infoPlayListBottomSheetBuilder);
            Map variable2 = variable.size() != 0 ? Collections.unmodifiableMap(variable) : Collections.emptyMap();
            Map constant = Collections.emptyMap();
            // SelectPlayListDialog must be a DaggerAppCompatDialogFragment for this call to
            // type-check.
            DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(dialog,
                    DispatchingAndroidInjector_Factory.newInstance(variable2, constant));
            // The shared scoped ViewModel factory.
            dialog.viewModelFactory = musicViewModelFactoryProvider.get();
        }
    }

    /**
     * Builds the injector for InfoPlayListBottomSheet; build() throws IllegalStateException until
     * one is seeded.
     */
    public final class InfoPlayListBottomSheetSubcomponentBuilder
            extends di.subcomponents.InfoPlayListBottomSheetSubcomponentBuilder {
        /**
         * Null until an InfoPlayListBottomSheet is seeded.
         */
        public InfoPlayListBottomSheet target;
    
        @Override
        public AndroidInjector build() {
            if (this.target == null) {
                throw new IllegalStateException(
                        InfoPlayListBottomSheet.class.getCanonicalName() + " must be set");
            }
            // Each call yields a fresh injector.
            return new InfoPlayListBottomSheetSubcomponentImpl(this);
        }
    
        @Override
        public void seedInstance(InfoPlayListBottomSheet instance) {
            InfoPlayListBottomSheet sheet = (InfoPlayListBottomSheet) instance;
            // Rejects null after the cast.
            Objects.requireNonNull(sheet);
            this.target = sheet;
        }
    }

    /**
     * Injects an InfoPlayListBottomSheet with the eleven child bindings, the shared ViewModel
     * factory and the repository.
     */
    public final class InfoPlayListBottomSheetSubcomponentImpl implements AndroidInjector {
        /**
         * Stores nothing from the builder.
         */
        public InfoPlayListBottomSheetSubcomponentImpl(InfoPlayListBottomSheetSubcomponentBuilder builder) {
        }

        @Override
        public void inject(Object instance) {
            // Any other type throws ClassCastException here.
            InfoPlayListBottomSheet sheet = (InfoPlayListBottomSheet) instance;
            // The same eleven builder providers as every injector in this class.
            Map variable = DaggerCollections.newLinkedHashMapWithExpectedSize(11);
            variable.put(ExploreFragment.class, exploreFragmentBuilder);
            variable.put(CategoryFragment.class, categoryFragmentBuilder);
            variable.put(FavoriteFragment.class, favoriteFragmentBuilder);
            variable.put(PersonalFragment.class, personalFragmentBuilder);
            variable.put(SongListFragment.class, songListFragmentBuilder);
            variable.put(PlayFragment.class, playFragmentBuilder);
            variable.put(InfoSongSheet.class, infoSongSheetBuilder);
            variable.put(SleepTimerDialog.class, sleepTimerDialogBuilder);
            variable.put(CreatePlayListDialog.class, createPlayListDialogBuilder);
            variable.put(SelectPlayListDialog.class, selectPlayListDialogBuilder);
            variable.put(InfoPlayListBottomSheet.class, infoPlayListBottomSheetBuilder);
            Map variable2 = variable.size() != 0 ? Collections.unmodifiableMap(variable) : Collections.emptyMap();
            Map constant = Collections.emptyMap();
            // Assigned directly, like InfoSongSheet's, rather than through a members-injector
            // helper.
            sheet.androidInjector = DispatchingAndroidInjector_Factory.newInstance(variable2, constant);
            // Same scoped MusicViewModelFactory as every other injected screen.
            sheet.viewModelFactory = musicViewModelFactoryProvider.get();
            // The same MusicRepository instance given to InfoSongSheet and to every ViewModel
            // factory.
            sheet.repository = musicRepositoryProvider.get();

        }
    }
}
