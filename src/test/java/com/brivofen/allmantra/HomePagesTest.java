/*
 * Each test starts home with a chosen mantra, acts on views as a user would, and checks both the
 * views and what AppPreferences stored. The lyric tests follow the intent home started into a
 * lyrics activity built from it, so the tap handler and the lyrics screen are checked together.
 */
package com.brivofen.allmantra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The lyric pages and the two count pages of the home screen's pager. */
public class HomePagesTest extends HostTestBase {

    /**
     * Takes the intent home started and builds that screen from it. Exactly one layout must show:
     * text with meaning when meaning is non-empty, text alone otherwise. The back arrow must then
     * leave the activity finishing.
     */
    private static void assertLyricsScreen(Class<?> screen, String text, String meaning) {
        Intent intent = nextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        android.app.Activity lyrics = Robolectric.buildActivity(screen.asSubclass(android.app.Activity.class), intent).setup().get();
        boolean hasMeaning = !meaning.isEmpty();
        assertEquals(hasMeaning ? View.VISIBLE : View.GONE, lyrics.findViewById(R.id.mantraAndMeaningLayout).getVisibility());
        assertEquals(hasMeaning ? View.GONE : View.VISIBLE, lyrics.findViewById(R.id.mantraLayoutOnly).getVisibility());
        int textView = hasMeaning ? R.id.mantraText : R.id.mantraTextOnly;
        assertEquals(text, ((TextView) lyrics.findViewById(textView)).getText().toString());
        if (hasMeaning) {
            assertEquals(meaning, ((TextView) lyrics.findViewById(R.id.mantraMeaning)).getText().toString());
        }
        lyrics.findViewById(R.id.lyricsBackAction).performClick();
        assertTrue(lyrics.isFinishing());
    }

    @Test
    public void tappingHindiLyricsOpensTheWholeTextWithItsMeaningWhereThereIsOne() {
        // Two mantras are walked. The helper chooses the expected layout from each mantra's own
        // meaning, so either layout may come up.
        for (int mantra : new int[]{0, 1}) {
            MantraInfo info = MantraConstants.allMantra.get(mantra);
            startHome(mantra).homeScreenHindiLyrics.performClick();
            assertLyricsScreen(LyricsHindiActivity.class, info.fullMantraHindi, info.mantraMeaningHindi);
        }
    }

    @Test
    public void tappingEnglishLyricsOpensTheWholeTextWithItsMeaningWhereThereIsOne() {
        for (int mantra : new int[]{0, 1}) {
            MantraInfo info = MantraConstants.allMantra.get(mantra);
            startHome(mantra).homeScreenEnglishLyrics.performClick();
            assertLyricsScreen(LyricsEnglishActivity.class, info.fullMantraEnglish, info.mantraMeaningEnglish);
        }
    }

    @Test
    public void repeatCountIsChosenTypedAndShownAgain() {
        MainActivity home = startHome(0);
        TextView count51 = (TextView) home.findViewById(R.id.mantraRepeatCount51);
        // With nothing saved, 11 is the selected preset.
        assertTrue(((TextView) home.findViewById(R.id.mantraRepeatCount11)).isSelected());

        count51.performClick();
        assertEquals(51, prefs().getMantraRepeatCount());
        // Choosing a preset clears the custom flag and deselects the preset chosen before.
        assertFalse(prefs().isCustomMantraRepeatCount());
        assertTrue(count51.isSelected());
        assertFalse(home.findViewById(R.id.mantraRepeatCount11).isSelected());

        EditText custom = (EditText) home.findViewById(R.id.mantraRepeatCountCustom);
        custom.setText("27");
        // The typed count is saved on the done action; for example, "27" becomes 27 with the
        // custom flag set and every preset deselected.
        custom.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(27, prefs().getMantraRepeatCount());
        assertTrue(prefs().isCustomMantraRepeatCount());
        assertEquals("Repeat count saved", ShadowToast.getTextOfLatestToast());
        assertFalse(count51.isSelected());

        // Reopening shows the custom value in the field and leaves every preset unselected.
        MainActivity reopened = startHome(0);
        assertEquals("27", ((EditText) reopened.findViewById(R.id.mantraRepeatCountCustom)).getText().toString());
        assertFalse(reopened.findViewById(R.id.mantraRepeatCount51).isSelected());
    }

    @Test
    public void aCustomCountThatIsNotANumberIsRefused() {
        // A saved 21 with the custom flag unset must survive a non-numeric entry unchanged.
        prefs().saveMantraRepeatCount(21);
        EditText custom = (EditText) startHome(0).findViewById(R.id.mantraRepeatCountCustom);
        custom.setText("abc");
        custom.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Please enter a valid number", ShadowToast.getTextOfLatestToast());
        assertEquals(21, prefs().getMantraRepeatCount());
        assertFalse(prefs().isCustomMantraRepeatCount());
    }

    @Test
    public void imageSwitchTimeIsChosenAndShownAgain() {
        MainActivity home = startHome(0);
        // With nothing saved, 3 is the selected switch time.
        assertTrue(home.findViewById(R.id.imageSwitchCount3).isSelected());
        home.findViewById(R.id.imageSwitchCount10).performClick();
        assertEquals(10, prefs().getImageSwitchCount());
        assertTrue(home.findViewById(R.id.imageSwitchCount10).isSelected());
        assertFalse(home.findViewById(R.id.imageSwitchCount3).isSelected());

        MainActivity reopened = startHome(0);
        assertTrue(reopened.findViewById(R.id.imageSwitchCount10).isSelected());
        assertFalse(reopened.findViewById(R.id.imageSwitchCount3).isSelected());
    }
}
