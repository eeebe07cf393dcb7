/*
 * Wraps a Retrofit client: Gson decodes each GET search?title=… reply into SearchResultResponse,
 * which is handed to SearchViewModel.create; non-2xx replies throw from the suspend call.
 */
package data.repository

import data.responses.SearchResultResponse
import data.viewmodel.SearchViewModel
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

class MovieBrowserRepository(baseUrl: String) {

    private interface MovieApi {
        @GET("search")
        suspend fun search(@Query("title") title: String): SearchResultResponse
    }

    /**
     * Retrofit rejects a base URL that does not end in '/'.
     */
    private val api = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(MovieApi::class.java)

    suspend fun getMovieList(title: String): SearchViewModel = SearchViewModel.create(api.search(title))
}
