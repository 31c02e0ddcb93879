/*
 * Builds a ContextBaseView from the fragment's context; requireContext throws if the fragment is
 * not attached.
 */
package app.sytelix.di

import app.poi.navigation.ContextBaseView
import com.jalnenor.scoutingapp.usecase.poi.sytelix.view.SyteLixDetailsFragment

class SyteLixDetailsModule {
	fun createDetailsResources(syteLixDetailsFragment: SyteLixDetailsFragment): ContextBaseView = ContextBaseView((syteLixDetailsFragment.requireContext()))
}
