/*
 * Holds view state for a tab pager. The pager listener writes the selected page index and the
 * bottom bar's visibility into observables. Both tab clicks send the same intro-complete
 * destination through a navigator created once at construction.
 */
package app.home.tabs

import analytics.events.AnalyticsEventTracker
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.viewpager.widget.ViewPager
import app.navigation4.IntroDestination
import app.viewmodel.base.BaseFlowViewModel
import navigation.NavigatorProvider

class TabPagerViewModel(
    private val navigation: NavigatorProvider,
    private val tracker: AnalyticsEventTracker
) : BaseFlowViewModel() {

    private val events = navigation.createNavigator(IntroDestination)

    val bottomBarVisible = ObservableBoolean(false)

    val selectedPage = ObservableInt()

    /**
     * Each read builds a new listener object, but they all write into the same two observables, so
     * attaching any of them has the same effect.
     */
    val pageChangeListener: ViewPager.OnPageChangeListener
        get() = object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(position: Int) {
                selectedPage.set(position)
                // The bottom bar is shown from the fourth page on
                if(position < 3) bottomBarVisible.set(false) else bottomBarVisible.set(true)
            }
        }

    fun onPrimaryTabClicked(){
        navigateToHome()
    }

    fun onSecondaryTabClicked() {
        navigateToHome()
    }

    private fun navigateToHome() {
        events.navigate(IntroDestination.IntroCompleteDestination)
    }



}
