/*
 * Renders a single-line search field whose text always comes from the caller's value. A remembered
 * TextFieldValue keeps the local cursor and composition state. An interaction source reports
 * focus, and together with emptiness it selects a FocusState. SearchBarTransition turns that state
 * into the background colour, border colour and placeholder alpha used to draw the field. Pressing
 * Done clears focus, which moves the state back to one of the unfocused variants.
 */
package app.searchbar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.appearance.theme.AppThemeValues
import app.appearance.theme.AppTypography
import com.jalnenor.cs.scouting.R
import component.util.emptyString

@Composable
fun searchBar(
    modifier: Modifier = Modifier,
    hint: String,
    value: String,
    onValueChanged: (String) -> Unit,
    textStyle: TextStyle = AppTypography.body1,
) {
    // Passed to BasicTextField below, so focus changes there drive the state computed here.
    val interactionSource = remember { MutableInteractionSource() }
    // Remembered without a key, so the initial value is used only once; later values arrive
    // through the copy on the next line, while the selection stays local.
    var text by remember { mutableStateOf(TextFieldValue(value)) }
    // The external value always wins over the locally kept text
    val localText = text.copy(text = value)
    val focused = interactionSource.collectIsFocusedAsState().value
    val focusManager = LocalFocusManager.current
    // Focus is checked first, so a focused field with text is still Focused, not
    // UnfocusedNotEmpty; e.g. focused with "abc" gives Focused, unfocused with "" gives
    // UnfocusedEmpty.
    val searchBarFieldState = when {
        focused -> FocusState.Focused
        localText.text.isEmpty() -> FocusState.UnfocusedEmpty
        else -> FocusState.UnfocusedNotEmpty
    }
    // One shape serves both background and border so their corners line up.
    val shape = RoundedCornerShape(4.dp)

    // The content lambda receives the colours and placeholder alpha matching searchBarFieldState.
    SearchBarTransition(
        searchBarFieldState,
        AppThemeValues.colors.searchBar.focusedBackground,
        AppThemeValues.colors.searchBar.unfocusedBackground,
        AppThemeValues.colors.searchBar.focusedBorder,
        AppThemeValues.colors.searchBar.unfocusedBorder,
    ) { backgroundColor, borderColor, placeholderAlpha ->
        val placeholder: (@Composable () -> Unit)? =
            if (hint.isNotBlank() && localText.text.isEmpty()) {
                {
                    // The hint is faded by the transition's alpha and cut to one ellipsized line.
                    BasicText(
                        text = hint,
                        modifier = Modifier.alpha(placeholderAlpha),
                        style = textStyle,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            } else {
                // A blank hint or any typed text leaves SearchField with no placeholder.
                null
            }
        // Done clears focus through the focus manager, so the keyboard closes and the colours
        // switch to an unfocused state.
        BasicTextField(
            value = localText,
            onValueChange = {
                text = it
                if (value != it.text) {
                    // Called only when the text really differs from value, so cursor moves or
                    // selection changes that keep the same text never notify the caller.
                    onValueChanged(it.text)
                }
            },
            modifier = modifier.then(
                Modifier
                    .heightIn(min = 40.dp)
                    .background(backgroundColor, shape)
                    .border(2.dp, borderColor, shape)
                    .testTag("search_field")
            ),
            textStyle = textStyle,
            keyboardOptions = KeyboardOptions.Default.copy(
                capitalization = KeyboardCapitalization.Sentences,
                autoCorrectEnabled = true,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            singleLine = true,
            interactionSource = interactionSource,
            decorationBox = { innerTextField ->
                SearchField(
                    innerTextField,
                    placeholder,
                    {
                        // The search icon is drawn at 24 dp in SearchField's third slot.
                        Icon(
                            painter = painterResource(R.drawable.ic_search),
                            contentDescription = String.emptyString(),
                            modifier = Modifier.size(24.dp),
                        )
                    },
                )
            },
        )
    }
}
