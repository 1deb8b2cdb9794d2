package app.injection.usecase.search;

import com.galromex.inovation_group.music_bolero.data.model.functional.Result;

import app.injection.usecase.SingleUseCase;

import di.source.DataSourceHolder;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class SearchUseCase extends SingleUseCase<Void, Map<String, String>> {
    public DataSourceHolder searchRepository;

    @Inject
    public SearchUseCase(DataSourceHolder searchRepository) {
        this.searchRepository = searchRepository;
    }

    @Override
    public Observable createSingle(Map<String, String> map) {
        // A missing "content_search" key passes null to search unchanged.
        String contentSearch = map.get("content_search");
        // "OFF_SET" must hold a decimal integer, such as "20"; null or non-numeric text throws
        // NumberFormatException.
        int newPage = Integer.valueOf(map.get("OFF_SET"));
        // One page per request, as for the category pages (the query would emit again on every
        // change of DSNhac).
        return searchRepository.dataRepository.songDao
                .searchSongs(contentSearch, newPage)
                .take(1)
                .map(Result::fromData);
    }
}
