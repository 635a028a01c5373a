/*
 * Drives the application's real window from main through its add, remove and see-workout dialogs
 * by clicking buttons and choosing combo items, then checks the week table. start and close frame
 * each test, and every step runs on the event dispatch thread through onEdt. The find helper walks
 * the component tree to reach any button by its text or any combo by one of its items, so the
 * tests never hold references to the application's fields. Dialogs are found among all windows by
 * title.
 */
package midanex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import visual.VisualizationView;

/**
 * Drives the real window as main starts it, on the event dispatch thread.
 */
class FitnessApplicationTest {

  private DynamicMidaNex app;

  @BeforeEach
  void start() throws Exception {
    DynamicMidaNex.main(new String[0]);
    // Runs on the event dispatch thread after main returns; if several visible DynamicMidaNex
    // windows exist, the last one listed wins.
    onEdt(() -> {
      for (Window window : Window.getWindows()) {
        if (window instanceof DynamicMidaNex && window.isVisible()) {
          app = (DynamicMidaNex) window;
        }
      }
    });
  }

  @AfterEach
  void close() throws Exception {
    onEdt(() -> {
      for (Window window : Window.getWindows()) {
        // Disposing makes each window invisible, so the visibility checks in start and dialog skip
        // windows left over from earlier tests.
        window.dispose();
      }
    });
  }

  @Test
  void startShowsButtonsAndWeekTable() throws Exception {
    onEdt(() -> {
      assertEquals(FitnessApplication.WIDTH, app.getWidth());
      assertEquals(FitnessApplication.HEIGHT, app.getHeight());
      assertNotNull(find(app.getContentPane(), AbstractButton.class, "Add Workout"));
      assertNotNull(find(app.getContentPane(), AbstractButton.class, "Remove Workout"));
      JTable table = table();
      // Row 0 holds the day names and there is one empty row below, giving 2 rows.
      assertEquals(2, table.getRowCount());
      assertEquals(7, table.getColumnCount());
      assertEquals("Monday", table.getValueAt(0, 0));
      assertEquals("Sunday", table.getValueAt(0, 6));
    });
  }

  @Test
  void addWritesEachWorkoutInTheDaysNextRow() throws Exception {
    onEdt(() -> {
      JDialog dialog = open("Add Workout");
      // Clicking before choosing a part adds nothing, since row 1 of Monday stays null below.
      click(dialog, "Add to routine");
      pick(dialog, "Tuesday");
      pick(dialog, "Back");
      assertNotNull(find(dialog, JComboBox.class, "Rack Pulls"));
      // Choosing a part replaces the exercise combo's items, so Back's Rack Pulls is no longer
      // offered.
      pick(dialog, "Legs");
      assertNull(find(dialog, JComboBox.class, "Rack Pulls"));
      click(dialog, "Add to routine");
      pick(dialog, "Arms");
      pick(dialog, "Preacher Curls");
      click(dialog, "Add to routine");
      pick(dialog, "Shoulders");
      pick(dialog, "Shrugs");
      click(dialog, "Add to routine");

      JTable table = table();
      // Header plus three workouts on Tuesday, each in the next free row of column 1.
      assertEquals(4, table.getRowCount());
      assertEquals("Squats", table.getValueAt(1, 1));
      assertEquals("Preacher Curls", table.getValueAt(2, 1));
      assertEquals("Shrugs", table.getValueAt(3, 1));
      assertNull(table.getValueAt(1, 0));
    });
  }

  @Test
  void removeTakesFirstMatchAndMovesLaterEntriesUp() throws Exception {
    onEdt(() -> {
      click(open("Remove Workout"), "Done");
      JDialog add = open("Add Workout");
      pick(add, "Chest");
      pick(add, "Flat Bench");
      click(add, "Add to routine");
      pick(add, "Incline Bench");
      click(add, "Add to routine");
      pick(add, "Flat Bench");
      click(add, "Add to routine");
      // The exercise combo still holds Flat Bench, so this adds Flat Bench under Sunday, column 6.
      pick(add, "Sunday");
      click(add, "Add to routine");

      JDialog remove = open("Remove Workout");
      pick(remove, "Monday");
      pick(remove, "Chest");
      pick(remove, "Flat Bench");
      click(remove, "Done");
      JTable table = table();
      assertEquals("Monday", table.getValueAt(0, 0));
      // The first Flat Bench went, Incline Bench moved from row 2 to row 1, and the table shrank
      // to 3 rows.
      assertEquals("Incline Bench", table.getValueAt(1, 0));
      assertEquals("Flat Bench", table.getValueAt(2, 0));
      assertEquals(3, table.getRowCount());
      assertEquals("Flat Bench", table.getValueAt(1, 6));

      // With no Legs workout on Monday, Done removes nothing and the same table stays in place.
      pick(remove, "Legs");
      click(remove, "Done");
      assertEquals(table, table());
      assertEquals("Incline Bench", table.getValueAt(1, 0));
    });
  }

  @Test
  void seeShowsTheAnimationWithAudioOnlyOncePartIsPicked() throws Exception {
    PrintStream err = System.err;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    onEdt(() -> {
      JDialog add = open("Add Workout");
      click(add, "See Workout");
      // Without a chosen part, no See Workout dialog appears.
      assertNull(dialog("See Workout"));

      pick(add, "Shoulders");
      pick(add, "Seated Dumbbell Shoulder Press");
      click(add, "See Workout");
      JDialog see = dialog("See Workout");
      assertNotNull(find(see, VisualizationView.class, null));
      System.setErr(new PrintStream(printed));
      try {
        click(see, "Audio");
      } finally {
        System.setErr(err);
      }
    });
    // Checked after invokeAndWait returns, when the Audio click has finished and System.err is
    // restored.
    assertEquals("", printed.toString());
  }

  private static void onEdt(Runnable step) throws Exception {
    // Blocks until the step has run; an assertion failing inside it comes back wrapped in
    // InvocationTargetException, failing the test.
    SwingUtilities.invokeAndWait(step);
  }

  private JTable table() {
    return find(app.getContentPane(), JTable.class, null);
  }

  private JDialog open(String button) {
    click(app.getContentPane(), button);
    // Relies on the dialog's title being the text of the button that opened it.
    return dialog(button);
  }

  private static JDialog dialog(String title) {
    JDialog found = null;
    for (Window window : Window.getWindows()) {
      if (window instanceof JDialog && window.isVisible()
          && ((JDialog) window).getTitle().equals(title)) {
        found = (JDialog) window;
      }
    }
    // Null when no visible dialog has the title; the last match wins.
    return found;
  }

  private static void click(Container in, String text) {
    // Throws NullPointerException when no button has that text.
    find(in, AbstractButton.class, text).doClick();
  }

  /**
   * Selects the item in whichever combo of the container holds it.
   */
  private static void pick(Container in, String item) {
    find(in, JComboBox.class, item).setSelectedItem(item);
  }

  /**
   * The first component of the type whose text, or one of whose combo items, is the given one;
   * with null, the first of the type.
   */
  private static <T extends Component> T find(Container in, Class<T> type, String text) {
    // Depth first: a component that matches is returned before its children are searched; one that
    // does not is searched into.
    for (Component c : in.getComponents()) {
      if (type.isInstance(c) && (text == null || holds(c, text))) {
        return type.cast(c);
      }
      if (c instanceof Container) {
        T inner = find((Container) c, type, text);
        if (inner != null) {
          return inner;
        }
      }
    }
    return null;
  }

  private static boolean holds(Component c, String text) {
    if (c instanceof AbstractButton) {
      // Only buttons and combos can match a text, so any other type found with a text yields null.
      return text.equals(((AbstractButton) c).getText());
    }
    if (c instanceof JComboBox) {
      JComboBox<?> combo = (JComboBox<?>) c;
      for (int i = 0; i < combo.getItemCount(); i++) {
        // Only String items can equal the text.
        if (text.equals(combo.getItemAt(i))) {
          return true;
        }
      }
    }
    return false;
  }
}
