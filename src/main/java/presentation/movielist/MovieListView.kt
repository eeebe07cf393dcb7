/*
 * Screen contract that adds delivery of a successful search result to the base callbacks.
 */
package presentation.movielist

import data.viewmodel.SearchViewModel
import presentation.BaseView

interface MovieListView : BaseView {

    fun getMovieSuccsess(searchViewModel: SearchViewModel)
}
