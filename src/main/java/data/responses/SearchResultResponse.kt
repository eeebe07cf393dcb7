/*
 * The top-level search reply: the JSON array under searchResult.
 */
package data.responses

data class SearchResultResponse(val searchResult: List<MovieResponse>)
