/*
 * Drives MovieListPresenter against a MockWebServer and records every view callback in calls, in
 * order, so each test compares the whole sequence of progress flags, Flutter-ready results or
 * error text. search runs each title to completion before starting the next, and tearDown stops
 * the server.
 */
package presentation.movielist

import data.repository.MovieBrowserRepository
import data.viewmodel.SearchViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class MovieListPresenterTest {

    private val server = MockWebServer()
    private val calls = mutableListOf<Any>()
    private val view = object : MovieListView {
        override fun getMovieSuccsess(searchViewModel: SearchViewModel) { calls.add(searchViewModel.parseForFlutter()) }
        override fun showError(error: Throwable) { calls.add("error: ${error.message}") }
        override fun showProgressIndicator(show: Boolean) { calls.add(show) }
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Joining after each title keeps the callbacks of consecutive searches from interleaving.
     */
    private fun search(vararg titles: String) = runBlocking {
        val presenter = MovieListPresenter(coroutineContext, view, MovieBrowserRepository(server.url("/").toString()))
        for (title in titles) {
            presenter.getMovieList(title)
            presenter.coroutineContext[Job]!!.children.toList().joinAll()
        }
    }

    @Test
    fun searchGivesMoviesForFlutter() {
        server.enqueue(MockResponse().setBody("""{"searchResult":[
                {"title":"Alien","year":"1979","type":"movie","poster":"a.jpg"},
                {"title":"Aliens","year":"1986","type":"movie","poster":"b.jpg"}]}"""))
        search("alien")
        // Expected order: progress on, then the parsed list with poster renamed to imgUrl, then
        // progress off.
        assertEquals("[true, [{title=Alien, year=1979, type=movie, imgUrl=a.jpg}, " +
                "{title=Aliens, year=1986, type=movie, imgUrl=b.jpg}], false]", calls.toString())
        assertEquals("/search?title=alien", server.takeRequest().path)
    }

    @Test
    fun shortTitleIsRefusedWithoutRequest() {
        // Expects this padded three-letter title to be refused with no request sent.
        search(" abc ")
        assertEquals(listOf("error: Validation error !!!"), calls)
        assertEquals(0, server.requestCount)
    }

    @Test
    fun failedRequestReachesShowError() {
        // Each request consumes one queued response, so each search needs its own 500.
        repeat(2) { server.enqueue(MockResponse().setResponseCode(500)) }
        search("alien", "alien")
        // Expects the same three-call sequence for both searches.
        assertEquals(listOf(true, "error: HTTP 500 Server Error", false).let { it + it }, calls)
    }
}
