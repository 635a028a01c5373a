/*
 * A Swing planner that lets the user place exercises on the days of a week, then view or hear each
 * exercise. init builds the main window with Add and Remove buttons and a seven-column table, and
 * actionPerformed sends each event to a handler. Both buttons open a dialog that shares the days
 * and parts combo boxes. Choosing a part builds the exercises combo, which the set, see and done
 * handlers need. The week object holds the plan: handleSetWorkout appends to it and writes one
 * cell, while handleDone removes from it and rebuilds the table from the week.
 */
package midanex;

import app.JApplication;

import io.ResourceFinder;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.time.DayOfWeek;

import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.plaf.basic.BasicIconFactory;
import javax.swing.table.DefaultTableModel;

import resources.Marker;

import routine.Arms;
import routine.Back;
import routine.Chest;
import routine.Legs;
import routine.Shoulders;
import routine.Week;
import routine.Workout;

import visual.VisualizationView;
import visual.dynamic.sampled.Screen;

import workouts.io.AudioExerciseReader;
import workouts.io.ImageExerciseReader;

public abstract class FitnessApplication extends JApplication implements
    ActionListener {

  public final static int    WIDTH               = 600;

  public final static int    HEIGHT              = 800;

  public final static int    POPUP_X             = 50;

  public final static int    POPUP_Y             = 150;

  /**
   * Body-part labels; each one is both a parts combo item and a switch case in the handlers, so
   * the two must stay equal.
   */
  private final static String ARM_STRING         = "Arms";

  private final static String BACK_STRING        = "Back";

  private final static String CHEST_STRING       = "Chest";

  private final static String LEG_STRING         = "Legs";

  private final static String SHOULDER_STRING    = "Shoulders";

  private final static String ADD_WORKOUT_NAME   = "Add Workout";

  private final static String SEE_WORKOUT_NAME   = "See Workout";

  private final static String REMOVE_WORKOUT_NAME = "Remove Workout";

  private final static String SLASH              = "/";

  private final static String[] BODY_PARTS =
      {ARM_STRING, BACK_STRING, CHEST_STRING, LEG_STRING, SHOULDER_STRING};

  /**
   * Day names in Monday-first order, so index i is table column i, getDay(i) and DayOfWeek.of(i +
   * 1).
   */
  private final static String[] WEEK =
      {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};

  /**
   * Each display-name array runs parallel to the enum array after it: the exercises combo index
   * picks the enum constant, so their order and length must match.
   */
  private final static String[] ARMS = {"Hammer Curls", "Preacher Curls"};

  private final static Arms[] ACTUAL_ARMS =
      {Arms.HAMMER_CURLS, Arms.PREACHER_CURLS};

  private final static String[] BACK = {"Rack Pulls", "Seated Good Mornings"};

  private final static Back[] ACTUAL_BACK =
      {Back.RACK_PULLS, Back.SEATED_GOOD_MORNINGS};

  private final static String[] CHEST = {"Flat Bench", "Incline Bench"};

  private final static Chest[] ACTUAL_CHEST =
      {Chest.FLAT_BENCH, Chest.INCLINE_BENCH};

  private final static String[] LEGS = {"Squats"};

  private final static Legs[] ACTUAL_LEGS =
      {Legs.SQUATS};

  private final static String[] SHOULDERS =
      {"Seated Dumbbell Shoulder Press", "Shrugs"};

  private final static Shoulders[] ACTUAL_SHOULDERS =
      {Shoulders.SEATED_DUMBBELL_SHOULDER_PRESS, Shoulders.SHRUGS};

  private JButton                        addWorkout;
  /**
   * seeWorkout, setWorkout, done and audio are rebuilt whenever their dialog opens; presses on
   * buttons from older dialogs match no field in actionPerformed and do nothing.
   */
  private JButton                        seeWorkout;
  private JButton                        setWorkout;
  private JButton                        removeWorkout;
  private JButton                        done;
  private JButton                        audio;
  private DefaultTableModel              model;
  private JTable                         table;
  /**
   * Null until a body part is first chosen; handleSeeWorkout, handleDone and handleSetWorkout
   * return early while it is null.
   */
  private JComboBox<String>              exercises;
  private JComboBox<String>              parts;
  private JComboBox<String>              days;
  /**
   * Most recent Add or Remove dialog; handleParts places the exercises combo into it.
   */
  private JDialog                        dialog;
  /**
   * The plan itself; the table is only a view of it, written cell by cell on add and rebuilt on
   * remove.
   */
  private Week                           week    = new Week();

  public FitnessApplication(String[] args) {
    super(args, WIDTH, HEIGHT);
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    // Sources are told apart by identity, since JButton and JComboBox do not override equals.
    Object source = e.getSource();
    if (source instanceof JButton) {
      if (source.equals(addWorkout)) {
        handleAddWorkout();
      } else if (source.equals(audio)) {
        try {
          // Audio failures are printed and the event ends without a sound.
          handleAudio();
        } catch (IOException e1) {
          e1.printStackTrace();
        } catch (UnsupportedAudioFileException e1) {
          e1.printStackTrace();
        } catch (LineUnavailableException e1) {
          e1.printStackTrace();
        }
      } else if (source.equals(done)) {
        handleDone();
      } else if (source.equals(removeWorkout)) {
        handleRemoveWorkout();
      } else if (source.equals(seeWorkout)) {
        handleSeeWorkout();
      } else if (source.equals(setWorkout)) {
        handleSetWorkout();
      }
    } else if (source instanceof JComboBox<?>) {
      if (source.equals(parts)) {
        handleParts();
      }
    }
  }

  /**
   * Maps a days-combo index to its day, for example 2 to WEDNESDAY; any index outside 0 to 6
   * yields null.
   */
  private DayOfWeek getDay(int day) {
    DayOfWeek actual = null;
    switch (day) {
      case 0:
        actual = DayOfWeek.MONDAY;
        break;
      case 1:
        actual = DayOfWeek.TUESDAY;
        break;
      case 2:
        actual = DayOfWeek.WEDNESDAY;
        break;
      case 3:
        actual = DayOfWeek.THURSDAY;
        break;
      case 4:
        actual = DayOfWeek.FRIDAY;
        break;
      case 5:
        actual = DayOfWeek.SATURDAY;
        break;
      case 6:
        actual = DayOfWeek.SUNDAY;
        break;
        default:
          break;
    }
    return actual;
  }

  /**
   * Each call builds a fresh dialog owned by a new, never-shown frame, plus new See and Add
   * buttons; the exercises combo joins it later, at EAST, from handleParts.
   */
  protected void handleAddWorkout() {
    JFrame empty = new JFrame();
    dialog = new JDialog(empty, ADD_WORKOUT_NAME);
    seeWorkout = new JButton(SEE_WORKOUT_NAME);
    setWorkout = new JButton("Add to routine");
    seeWorkout.addActionListener(this);
    setWorkout.addActionListener(this);
    // The shared combos move into this dialog: a Swing component has one parent, so adding them
    // takes them out of any earlier dialog.
    parts.setVisible(true);
    days.setVisible(true);
    dialog.setLocation(POPUP_X, POPUP_Y);
    dialog.add(days, BorderLayout.WEST);
    dialog.add(parts, BorderLayout.CENTER);
    dialog.add(seeWorkout, BorderLayout.NORTH);
    dialog.add(setWorkout, BorderLayout.SOUTH);
    dialog.setSize(500, 300);
    dialog.setVisible(true);
  }

  /**
   * The parts value picks the enum array and the exercises index picks the constant; for example
   * Chest with index 1 gives INCLINE_BENCH, whose wav path is loaded and started as a clip.
   */
  protected void handleAudio()
      throws IOException, UnsupportedAudioFileException, LineUnavailableException {
    ResourceFinder finder = ResourceFinder.createInstance(new Marker());
    switch (parts.getSelectedItem().toString()) {
      case ARM_STRING:
        Arms arm = ACTUAL_ARMS[exercises.getSelectedIndex()];
        AudioExerciseReader.createClip(finder, arm.getAudioPath()).start();
        break;
      case BACK_STRING:
        Back back = ACTUAL_BACK[exercises.getSelectedIndex()];
        AudioExerciseReader.createClip(finder, back.getAudioPath()).start();
        break;
      case CHEST_STRING:
        Chest chest = ACTUAL_CHEST[exercises.getSelectedIndex()];
        AudioExerciseReader.createClip(finder, chest.getAudioPath()).start();
        break;
      case LEG_STRING:
        Legs leg = ACTUAL_LEGS[exercises.getSelectedIndex()];
        AudioExerciseReader.createClip(finder, leg.getAudioPath()).start();
        break;
      case SHOULDER_STRING:
        Shoulders shldr = ACTUAL_SHOULDERS[exercises.getSelectedIndex()];
        AudioExerciseReader.createClip(finder, shldr.getAudioPath()).start();
        break;
        default:
          break;
    }
  }

  /**
   * Removes the first entry on the selected day whose name equals the selected exercise, then
   * rebuilds the whole table from the week. If nothing matches, or no body part has been picked
   * yet, nothing changes.
   */
  protected void handleDone() {
    if (exercises == null) {
      return;
    }
    // The day index is also the table column searched below.
    int day = days.getSelectedIndex();
    String exercise = exercises.getSelectedItem().toString();
    String item = null;
    int index = -1;
    DayOfWeek actual = getDay(day);
    // row 0 holds the day labels, so workouts start at row 1
    for (int i = 1; i <= week.getWorkoutCount(actual); i++) {
      // Matching is by the text in the table cell; for a Tuesday holding Squats then Shrugs,
      // removing Shrugs matches at row 2 and gives list index 1.
      item = table.getValueAt(i, day).toString();
      if (item.equals(exercise)) {
        index = i - 1;
        break;
      }
    }
    if (index == -1) {
      return;
    }
    switch (day) {
      case 0:
        week.removeWorkout(DayOfWeek.MONDAY, index);
        break;
      case 1:
        week.removeWorkout(DayOfWeek.TUESDAY, index);
        break;
      case 2:
        week.removeWorkout(DayOfWeek.WEDNESDAY, index);
        break;
      case 3:
        week.removeWorkout(DayOfWeek.THURSDAY, index);
        break;
      case 4:
        week.removeWorkout(DayOfWeek.FRIDAY, index);
        break;
      case 5:
        week.removeWorkout(DayOfWeek.SATURDAY, index);
        break;
      case 6:
        week.removeWorkout(DayOfWeek.SUNDAY, index);
        break;
        default:
          break;
    }

    // Rebuilding from the week closes the gap left by the removal, so each later workout of that
    // day moves up one row.
    super.getContentPane().remove(table);

    model = new DefaultTableModel(2, 7);
    table = new JTable(model);
    table.setGridColor(Color.BLACK);

    for (int i = 0; i < WEEK.length; i++) {
      this.table.setValueAt(WEEK[i], 0, i);
    }

    // Column i is DayOfWeek.of(i + 1) and workout j goes to row j + 1; with two starting rows, the
    // second workout of any day is the first one needing a new row.
    for (int i = 0; i < WEEK.length; i++) {
      for (int j = 0; j < week.getWorkoutCount(DayOfWeek.of(i + 1)); j++) {
        if (week.getWorkoutCount(DayOfWeek.of(i + 1)) > 0) {
          // grow the table when the row does not exist yet
          try {
            model.getValueAt(j + 1, i);
          } catch (ArrayIndexOutOfBoundsException e) {
            model.addRow(new Object[] {});
          }
          table.setValueAt(week.getWorkout(DayOfWeek.of(i + 1), j), j + 1, i);
        }
      }
    }
    // Revalidate and repaint so the new table is laid out and drawn where the old one was.
    super.getContentPane().add(table);
    super.getContentPane().revalidate();
    super.getContentPane().repaint();
  }

  /**
   * Swaps in an exercises combo listing the chosen part's names, selected at index 0, and shows it
   * at EAST of the current dialog.
   */
  protected void handleParts() {
    // Removing the old combo first leaves only one exercise list in the dialog.
    if (exercises != null) {
      dialog.remove(exercises);
    }
    switch (parts.getSelectedItem().toString()) {
      case ARM_STRING:
        exercises = new JComboBox<String>(ARMS);
        break;
      case BACK_STRING:
        exercises = new JComboBox<String>(BACK);
        break;
      case CHEST_STRING:
        exercises = new JComboBox<String>(CHEST);
        break;
      case LEG_STRING:
        exercises = new JComboBox<String>(LEGS);
        break;
      case SHOULDER_STRING:
        exercises = new JComboBox<String>(SHOULDERS);
        break;
        default:
          break;
    }
    exercises.setVisible(true);
    dialog.add(exercises, BorderLayout.EAST);
    dialog.revalidate();
    dialog.repaint();
  }

  /**
   * Builds a fresh Remove dialog holding the shared days and parts combos and a new Done button;
   * the exercise list appears once a part is chosen.
   */
  protected void handleRemoveWorkout() {
    JFrame empty = new JFrame();
    dialog = new JDialog(empty, REMOVE_WORKOUT_NAME);
    done = new JButton("Done");
    done.addActionListener(this);
    parts.setVisible(true);
    days.setVisible(true);
    dialog.setLocation(POPUP_X, POPUP_Y);
    dialog.setSize(500, 300);
    dialog.add(days, BorderLayout.WEST);
    dialog.add(parts, BorderLayout.CENTER);
    dialog.add(done, BorderLayout.SOUTH);
    dialog.setVisible(true);
  }

  /**
   * Opens a dialog that animates the chosen exercise's images, with an Audio button below that
   * plays its sound.
   */
  protected void handleSeeWorkout() {
    JFrame empty = new JFrame();
    JDialog other = new JDialog(empty, SEE_WORKOUT_NAME);
    ResourceFinder finder = ResourceFinder.createInstance(new Marker());
    Screen screen = null;
    audio = new JButton("Audio", BasicIconFactory.getMenuArrowIcon());
    audio.addActionListener(this);
    if (exercises == null) {
      return;
    }

    // The parts value picks the enum array and the exercise index picks the constant, whose path
    // prefix and first and last numbers go to ImageExerciseReader.
    switch (parts.getSelectedItem().toString()) {
      case ARM_STRING:
        Arms arm = ACTUAL_ARMS[exercises.getSelectedIndex()];
        screen =
            ImageExerciseReader.readImages(finder, arm.getPath(), arm.getFirst(), arm.getLast());
        break;
      case BACK_STRING:
        Back back = ACTUAL_BACK[exercises.getSelectedIndex()];
        screen =
            ImageExerciseReader.readImages(finder, back.getPath(), back.getFirst(), back.getLast());
        break;
      case CHEST_STRING:
        Chest chest = ACTUAL_CHEST[exercises.getSelectedIndex()];
        screen = ImageExerciseReader.readImages(finder, chest.getPath(), chest.getFirst(),
            chest.getLast());
        break;
      case LEG_STRING:
        Legs leg = ACTUAL_LEGS[exercises.getSelectedIndex()];
        screen =
            ImageExerciseReader.readImages(finder, leg.getPath(), leg.getFirst(), leg.getLast());
        break;
      case SHOULDER_STRING:
        Shoulders shldr = ACTUAL_SHOULDERS[exercises.getSelectedIndex()];
        screen = ImageExerciseReader.readImages(finder, shldr.getPath(), shldr.getFirst(),
            shldr.getLast());
        break;
        default:
          break;
    }
    VisualizationView view = screen.getView();

    other.add(view);
    other.add(audio, BorderLayout.SOUTH);
    other.setLocation(60, 160);
    other.setSize(600, 900);
    // Closing the view stops the animation and disposes the dialog together with its owner frame.
    final Screen shown = screen;
    other.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        shown.stop();
        empty.dispose();
      }
    });
    other.setVisible(true);

    // The animation starts only once the dialog is showing.
    screen.start();
  }

  /**
   * Appends to the week, then writes the name at row equal to the new count, because row 0 holds
   * labels. For example, the second Tuesday workout lands in row 2, column 1. Nothing is added if
   * no body part has been picked yet.
   */
  protected void handleSetWorkout() {
    if (exercises == null) {
      return;
    }
    int day = days.getSelectedIndex();
    String exercise = exercises.getSelectedItem().toString();
    String path = parts.getSelectedItem().toString();
    DayOfWeek actual = getDay(day);
    // Part and exercise are lowercased and joined by a slash, e.g. Chest and Flat Bench give
    // chest/flat bench; the result is kept only on the Workout.
    path = path.toLowerCase() + SLASH + exercise.toLowerCase();

    switch (day) {
      case 0:
        week.addWorkout(DayOfWeek.MONDAY, new Workout(exercise, path));
        break;
      case 1:
        week.addWorkout(DayOfWeek.TUESDAY, new Workout(exercise, path));
        break;
      case 2:
        week.addWorkout(DayOfWeek.WEDNESDAY, new Workout(exercise, path));
        break;
      case 3:
        week.addWorkout(DayOfWeek.THURSDAY, new Workout(exercise, path));
        break;
      case 4:
        week.addWorkout(DayOfWeek.FRIDAY, new Workout(exercise, path));
        break;
      case 5:
        week.addWorkout(DayOfWeek.SATURDAY, new Workout(exercise, path));
        break;
      case 6:
        week.addWorkout(DayOfWeek.SUNDAY, new Workout(exercise, path));
        break;
    }
    // grow the table when the row does not exist yet
    try {
      model.getValueAt(week.getWorkoutCount(actual), day);
    } catch (ArrayIndexOutOfBoundsException e) {
      model.addRow(new Object[] {});
    }
    // The count has just grown by one, so it names the new row; the first Monday workout lands in
    // row 1, column 0.
    table.setValueAt(exercise, week.getWorkoutCount(actual), day);
  }

  /**
   * Builds the main window once: the table with day names in row 0, the Add and Remove buttons,
   * and the parts and days combos that every dialog reuses.
   */
  public void init() {
    model = new DefaultTableModel(2, 7);
    table = new JTable(model);
    addWorkout = new JButton(ADD_WORKOUT_NAME);
    removeWorkout = new JButton(REMOVE_WORKOUT_NAME);
    parts = new JComboBox<String>(BODY_PARTS);
    days = new JComboBox<String>(WEEK);

    addWorkout.addActionListener(this);

    parts.addActionListener(this);

    removeWorkout.addActionListener(this);

    super.getContentPane().setBackground(Color.GRAY);
    // FlowLayout places components in the order they are added and ignores the BorderLayout
    // constraint used below.
    super.getContentPane().setLayout(new FlowLayout(FlowLayout.CENTER));

    table.setGridColor(Color.BLACK);

    super.getContentPane().add(addWorkout, BorderLayout.CENTER);
    super.getContentPane().add(removeWorkout);

    for (int i = 0; i < WEEK.length; i++) {
      table.setValueAt(WEEK[i], 0, i);
    }
    super.getContentPane().add(table);

  }
}
