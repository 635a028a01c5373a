package workouts.io;

import io.ResourceFinder;

import visual.dynamic.sampled.Screen;
import visual.statik.sampled.ContentFactory;

public class ImageExerciseReader {
	public static Screen readImages(ResourceFinder finder, String path, int start, int end) {
		Screen screen = new Screen(8);

		// Load the numbered frames path<start>.png through path<end>.png.
		ContentFactory contentFactory = new ContentFactory(finder);
		// Inclusive bounds: start 1, end 3 loads path1.png to path3.png; start above end yields a
		// screen with no frames.
		for (int i = start; i <= end; i++) {
			screen.add(contentFactory.createContent(String.format("%s%d.png", path, i), 4));
		}

		// This is needed, otherwise the animation terminates after one pass.
		screen.setRepeating(true);
		return screen;
	}
}
