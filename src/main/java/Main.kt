/*
 * Runs one movie search from the command line: the joined arguments are the title, results go to
 * stdout, errors and progress go to stderr, and the process exits once the presenter's jobs
 * finish.
 */
import data.repository.MovieBrowserRepository
import data.viewmodel.SearchViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import presentation.movielist.MovieListPresenter
import presentation.movielist.MovieListView
import kotlin.system.exitProcess

// Plays the Flutter screen's part.
fun main(args: Array<String>) {
    val view = object : MovieListView {
        override fun getMovieSuccsess(searchViewModel: SearchViewModel) = println(searchViewModel.parseForFlutter())
        override fun showError(error: Throwable) = System.err.println("Error: ${error.message}")
        override fun showProgressIndicator(show: Boolean) = System.err.println("Progress: $show")
    }
    runBlocking {
        // MOVIE_API_URL overrides the local default.
        val repository = MovieBrowserRepository(System.getenv("MOVIE_API_URL") ?: "http://localhost:8080/")
        val presenter = MovieListPresenter(coroutineContext, view, repository)
        presenter.getMovieList(args.joinToString(" "))
        // Joins the children that exist now, so output finishes before onDestroy and exit.
        presenter.coroutineContext[Job]!!.children.toList().joinAll()
        presenter.onDestroy()
    }
    exitProcess(0)
}
