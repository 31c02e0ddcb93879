package app.factory.holder

import b10.f_2
import b10.t_2

import com.jalnenor.scoutingapp.networking.dto.SearchResultDTO

import uu.y_2

interface SearchApi {
    /**
     * The category is fixed in the path, and only the free-text query varies per call.
     */
    @f_2("content-server/api/v1/eppo-code/WEED_IDENTIFICATION/search")
    fun searchWeedCodes(@t_2("query") query: String): y_2<List<SearchResultDTO>>
}
