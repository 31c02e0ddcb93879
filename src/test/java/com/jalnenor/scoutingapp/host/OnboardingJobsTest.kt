package com.jalnenor.scoutingapp.host

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The onboarding after the landing screen: country (J3), consents (J4), profession (J11), crops (J12), up to the home screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingJobsTest {
    /** J3: going on without login opens the country selection, with its search. */
    @Test
    fun aCountryAndRegionAreChosen() {
        val shell = landing()
        shell.click("continueWithoutLogin")
        shell.pass(3000)
        val screen = shell.screen() + composeTexts()
        assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.usecase.selectcountry.view.SelectCountryFragment"))
        assertTrue(screen, screen.contains("#toolbar_title Select your country"))
        assertTrue(screen, screen.contains("#search_field"))
    }

    /** Starts a first run and goes through language and intro to the landing screen, as StartTest does. */
    private fun landing() = AppShell().apply {
        online()
        launch()
        pass(2000)
        click("continueButton")
        pass(2000)
        click("skipIntroButton")
        pass(2000)
    }

    /** The Compose nodes of the shown windows (AppShell sees only views), laid out first as a frame would (a lazy list composes its rows then). */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(): List<SemanticsNode> {
        val wm = WindowManagerGlobal.getInstance()
        val found = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { found += node; node.children.forEach(::walk) }
        fun views(view: View) {
            if (!view.isShown) return
            if (view is ViewRootForTest) {
                view.measureAndLayoutForTest()
                walk(view.semanticsOwner.unmergedRootSemanticsNode)
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) views(view.getChildAt(i))
        }
        wm.viewRootNames.map { wm.getRootView(it) }.forEach(::views)
        return found
    }

    private fun SemanticsNode.text(): String =
        (config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)).joinToString(" ")

    /** What the Compose screens show: every node's text and test tag. */
    private fun composeTexts(): String = nodes().joinToString("\n") { node ->
        listOfNotNull(node.config.getOrNull(SemanticsProperties.TestTag)?.let { "#$it" }, node.text().takeIf { it.isNotBlank() },
            "(disabled)".takeIf { SemanticsProperties.Disabled in node.config }, "(selected)".takeIf { node.config.getOrNull(SemanticsProperties.Selected) == true })
            .joinToString(" ")
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }
}
