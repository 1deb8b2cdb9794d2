package app.music.viewmodel;

import com.galromex.inovation_group.music_bolero.data.model.functional.Result;

import h.p.q;
import h.p.z;

/**
 * Base view model holding the paging state and the loading flags shared by the list screens.
 */
public abstract class MusicDbBaseViewModel extends z {
    public k.a.c0.b disposables = new k.a.c0.b();
    public int pageSize = 15;
    /**
     * Offset of the next page to request; 0 means the first page is next.
     */
    public int pageOffset = 0;
    public q<Boolean> endReached = new q<>();
    public q<Integer> position = new q<>();
    public q<Boolean> loading = new q<>();
    public q<Boolean> visible = new q<>();
    public q<Boolean> refreshing = new q<>();
    public q<Boolean> enabled = new q<>();

    @Override
    public void k() {
        // Disposes every subscription collected in disposables.
        disposables.dispose();
    }

    /**
     * Loading sets loading to true and returns null; success clears refreshing and loading and
     * returns the data; any other state changes no flag and returns null.
     */
    public <T> T handleResult(Result<T> resultType) {
        if (resultType.isLoading()){
            loading.j(true);
        }
        else if (resultType.isSuccess()) {
            refreshing.j(false);
            loading.j(false);
            return resultType.getData();
        }
        return null;
    }

    public void setPosition(int pos) {
        position.j(pos);
    }
}
