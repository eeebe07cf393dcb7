/*
 * One search hit, which Gson fills from JSON keys with matching names.
 */
package data.responses

data class MovieResponse(val title: String, val year: String, val type: String, val poster: String)
