package app.music.viewmodel;

import com.galromex.inovation_group.music_bolero.data.model.functional.Result;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base view model holding the paging state and the loading flags shared by the list screens.
 */
public abstract class MusicDbBaseViewModel extends ViewModel {
    public CompositeDisposable disposables = new CompositeDisposable();
    public int pageSize = 15;
    /**
     * Offset of the next page to request; 0 means the first page is next.
     */
    public int pageOffset = 0;
    public MutableLiveData<Boolean> endReached = new MutableLiveData<>();
    public MutableLiveData<Integer> position = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<Boolean> visible = new MutableLiveData<>();
    public MutableLiveData<Boolean> refreshing = new MutableLiveData<>();
    public MutableLiveData<Boolean> enabled = new MutableLiveData<>();

    @Override
    public void onCleared() {
        // Disposes every subscription collected in disposables.
        disposables.dispose();
    }

    /**
     * Loading sets loading to true and returns null; any other state clears refreshing and loading
     * and returns the data, which is null for an error.
     */
    public <T> T handleResult(Result<T> resultType) {
        if (resultType.isLoading()){
            loading.setValue(true);
        }
        else {
            refreshing.setValue(false);
            loading.setValue(false);
            return resultType.getData();
        }
        return null;
    }

    public void setPosition(int pos) {
        position.setValue(pos);
    }
}
