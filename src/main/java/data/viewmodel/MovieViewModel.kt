/*
 * Holds one movie's display fields, built from a MovieResponse and flattened into a string map
 * keyed by field name for the Flutter side.
 */
package data.viewmodel

import data.responses.MovieResponse

data class MovieViewModel(
        val title: String,
        val year: String,
        val type: String,
        val imgUrl: String){

    fun parseForFlutter() = mapOf("title" to title,
            "year" to year,
            "type" to type,
            "imgUrl" to imgUrl
    )

    companion object {

        // The response's poster URL becomes imgUrl.
        fun create(response: MovieResponse) : MovieViewModel = MovieViewModel(
                title = response.title,
                year = response.year,
                type = response.type,
                imgUrl = response.poster
        )

    }
}
