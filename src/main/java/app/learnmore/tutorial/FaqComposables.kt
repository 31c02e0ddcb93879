/*
 * Renders an FAQ section on the app background color: the shared section header, then one padded
 * title-and-body block for each label/description pair, then trailing section spacing.
 */
package app.learnmore.tutorial

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppColors
import theme.AppTheme
import theme.appTypography
import ui.model.LabelDescriptionModel

internal object FaqComposables {

	@Composable
	fun FAQSection(title: String, faqItems: List<LabelDescriptionModel>) {
		Column(modifier = Modifier.background(AppColors.background)) {
			LearnMoreComposables.SectionHeader(title)
			// Items are emitted in list order; an empty list shows only the header and the spacer.
			faqItems.map { item ->
				FAQItem(item.label, item.description)
			}
			Spacer(modifier = Modifier.height(AppTheme.dimensions.sectionSpacing))
		}
	}

	@Composable
	private fun FAQItem(title: String, text: String) {
		Column(
			modifier = Modifier.padding(
				horizontal = AppTheme.dimensions.horizontalPadding,
				vertical = 12.dp
			)
		) {
			Text(text = title, style = appTypography.title)
			// itemSpacing separates a title from its own body, while the 12dp vertical padding
			// separates neighboring items.
			Spacer(modifier = Modifier.height(AppTheme.dimensions.itemSpacing))
			Text(text = text, style = appTypography.body)
		}
	}
}
