/*
 * Turns a search response into a list of MovieViewModel items and flattens them into a list of
 * maps for Flutter.
 */
package data.viewmodel

import data.responses.SearchResultResponse

data class SearchViewModel(
    var movies: List<MovieViewModel>
) {
    fun parseForFlutter() = movies.map { movie -> movie.parseForFlutter() }
    companion object {

        fun create(response: SearchResultResponse) : SearchViewModel = SearchViewModel(
                movies = response.searchResult.map { MovieViewModel.create(it)}
        )
    }
}
