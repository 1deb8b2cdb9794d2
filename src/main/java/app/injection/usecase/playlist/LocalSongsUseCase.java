/*
 * Loads local songs by feeding a MusicFileSource emitter through a FileListMapper and wrapping
 * each result in a Result; the Void params are ignored.
 */
package app.injection.usecase.playlist;

import com.galromex.inovation_group.music_bolero.data.model.functional.Result;

import app.injection.usecase.SingleUseCase;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import storage.scan.FileListMapper;
import storage.scan.LocalSongLoader;
import storage.scan.MusicFileSource;

public class LocalSongsUseCase extends SingleUseCase<Void, Void> {
    public LocalSongLoader loader;

    @Inject
    public LocalSongsUseCase(LocalSongLoader loader) {
        this.loader = loader;
    }

    public Observable createLocalSongsObservable() {
        // SingleUseCase adds subscribeOn io and observeOn main on top, so the source and the
        // mapping run on io, and values pass through computation before reaching the main thread.
        return Observable
                .create(new MusicFileSource(loader))
                .flatMap(new FileListMapper(loader))
                .map(Result::fromData)
                .observeOn(Schedulers.computation());
    }

    @Override
    public Observable createSingle(Void unused) {
        return this.createLocalSongsObservable();
    }
}
