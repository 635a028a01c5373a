package workouts.io;

import auditory.sampled.BufferedSound;
import auditory.sampled.BufferedSoundFactory;

import io.ResourceFinder;

import java.io.IOException;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;

public class AudioExerciseReader {
	/**
	 * Nothing is caught here: a missing resource, an undecodable file or no free audio line
	 * reaches the caller as one of the declared exceptions.
	 */
	public static Clip createClip(ResourceFinder finder, String path)
			throws IOException, UnsupportedAudioFileException, LineUnavailableException {
		BufferedSoundFactory factory = new BufferedSoundFactory(finder);

		// Load the sound from the given resource path.
		BufferedSound sound = factory.createBufferedSound(path);

		// Accessing an audio device is a common task. Let javax.sound manage
		// it.
		Clip clip = AudioSystem.getClip();

		// Render the sound into the clip.
		sound.render(clip);

		// Release the audio line once the clip has played.
		clip.addLineListener(event -> {
			if (event.getType() == LineEvent.Type.STOP) {
				clip.close();
			}
		});

		// Return the clip we've just created so we can play it.
		return clip;
	}
}
