// Stand-in for the Processing alpha engine's BSound: a decoded WAV in a Clip, or silent with no audio line.
import java.io.IOException;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineUnavailableException;

public class BSound {
    final Clip clip;

    BSound(AudioInputStream in) throws IOException {
        Clip c;
        try {
            c = AudioSystem.getClip();
            c.open(in);
        } catch (LineUnavailableException | IllegalArgumentException e) {
            c = null; // no audio line: play and stop are silent
        }
        clip = c;
    }
}
