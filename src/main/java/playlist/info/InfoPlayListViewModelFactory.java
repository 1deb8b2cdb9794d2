package playlist.info;

import com.galromex.inovation_group.music_bolero.views.ui.playList.info.InfoPlayListViewModel;

import app.data.MusicRepository;
import app.injection.usecase.playlist.PlaylistDetailUseCase;
import app.injection.usecase.playlist.PlaylistNameUseCase;

import javax.inject.Provider;

/**
 * Creates a new InfoPlayListViewModel per get(), passing every dependency through the constructor.
 */
public final class InfoPlayListViewModelFactory implements Provider {
    public final Provider<PlaylistDetailUseCase> musicDbProvider;
    public final Provider<MusicRepository> repositoryProvider;
    public final Provider<PlaylistNameUseCase> songRepositoryProvider;

    @Override
    public Object get() {
        return new InfoPlayListViewModel(this.repositoryProvider.get(), this.musicDbProvider.get(), this.songRepositoryProvider.get());
    }

    /**
     * Parameters run repository, detail, name. The field names do not match the types they hold.
     */
    public InfoPlayListViewModelFactory(Provider<MusicRepository> provider, Provider<PlaylistDetailUseCase> provider2, Provider<PlaylistNameUseCase> provider3) {
        this.repositoryProvider = provider;
        this.musicDbProvider = provider2;
        this.songRepositoryProvider = provider3;
    }
}
