/*
 * Checks that each constant of the five body-part enums has its image frames and its sound clip
 * present. The getters are called by name through reflection, so each enum only needs public
 * getPath, getFirst, getLast and getAudioPath methods. A clip counts as complete when its frame
 * length equals that of the file.
 */
package workouts.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.ResourceFinder;

import java.io.IOException;
import java.lang.reflect.Method;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;

import org.junit.jupiter.api.Test;

import resources.Marker;

import routine.Arms;
import routine.Back;
import routine.Chest;
import routine.Legs;
import routine.Shoulders;

/**
 * Every exercise that the enums name must have its frames and its clip shipped.
 */
class ExerciseReaderTest {

  private static final Class<?>[] PARTS =
      {Arms.class, Back.class, Chest.class, Legs.class, Shoulders.class};

  /**
   * Anchored on Marker, so paths resolve inside the resources package, as the application's do.
   */
  private final ResourceFinder finder = ResourceFinder.createInstance(new Marker());

  @Test
  void everyExercisesFramesLoad() throws Exception {
    for (Class<?> part : PARTS) {
      for (Object exercise : part.getEnumConstants()) {
        // The test passes as long as reading every frame from first to last throws nothing.
        ImageExerciseReader.readImages(finder, (String) get(exercise, "getPath"),
            (Integer) get(exercise, "getFirst"), (Integer) get(exercise, "getLast"));
      }
    }
  }

  @Test
  void everyExercisesClipHoldsItsFileAndAMissingOneThrows() throws Exception {
    for (Class<?> part : PARTS) {
      for (Object exercise : part.getEnumConstants()) {
        String path = (String) get(exercise, "getAudioPath");
        Clip clip = AudioExerciseReader.createClip(finder, path);
        // Looks the file up the same way the finder does.
        assertEquals(AudioSystem.getAudioFileFormat(Marker.class.getResource(path))
            .getFrameLength(), clip.getFrameLength(), path);
        clip.close();
      }
    }
    // A path with no file behind it must throw IOException.
    assertThrows(IOException.class, () -> AudioExerciseReader.createClip(finder, "legs/lunges.wav"));
  }

  private static Object get(Object exercise, String getter) throws Exception {
    Method method = exercise.getClass().getMethod(getter);
    return method.invoke(exercise);
  }
}
