package app.pheromone.contextmenu

import app.fragment.ReferenceCache
import app.renmevex.RenmeVexContextMenuStreams
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.ResetInsectsItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test

/** A trap result's context menu (J21) hands the chosen item to the result screen through one stream per trap kind. */
class PheromoneTrapMenuProviderTest {

    @Test
    fun theMenuAndItsResultScreenShareOneStreamPerTrapKind() {
        val shared = ReferenceCache()
        val screen = PheromoneTrapMenuProvider.obtainContextMenuStream(shared)
        val received = mutableListOf<IBaseElbeTixItem>()
        screen.subscribe { received += it }

        PheromoneTrapMenuProvider.obtainContextMenuStream(shared).onNext(ResetInsectsItem)
        assertEquals(listOf<IBaseElbeTixItem>(ResetInsectsItem), received)

        // The yellow trap's menu has a stream of its own, and so has another store.
        val yellowTrap = RenmeVexContextMenuStreams.getContextMenuStream(shared)
        assertNotSame(screen, yellowTrap)
        assertEquals(yellowTrap, RenmeVexContextMenuStreams.getContextMenuStream(shared))
        assertNotSame(screen, PheromoneTrapMenuProvider.obtainContextMenuStream(ReferenceCache()))
    }
}
