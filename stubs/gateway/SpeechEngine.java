// Stand-in for the app's speech-to-text server (not served here): hands the uploaded audio on to Debian's pocketsphinx (US English).
package gateway;

import com.google.gson.JsonObject;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * /open/aitici/task/audio/extract/text ("audioUrl") answers a PromptBookBean: ffmpeg turns the file (any sound, or a
 * video's sound) into the 16 kHz mono WAV that pocketsphinx reads, and the words it hears are the content
 * ("makeSuccess"); a file ffmpeg can't read as sound, or none that loads (no audioUrl, as after a link the watermark step could not read), gives "makeFailed".
 */
public final class SpeechEngine {
    private SpeechEngine() {
    }

    public static JsonObject audioToText(JsonObject req) throws IOException, InterruptedException {
        File dir = Files.createTempDirectory("speech").toFile();
        try {
            File in = new File(dir, "in");
            File wav = new File(dir, "in.wav");
            byte[] sound;
            try {
                sound = EngineSupport.load(EngineSupport.param(req, "audioUrl"));
            } catch (IOException | IllegalArgumentException e) {
                sound = new byte[0]; // nothing to hear: ffmpeg fails on it below
            }
            Files.write(in.toPath(), sound);
            Process convert = new ProcessBuilder("ffmpeg", "-nostdin", "-loglevel", "error", "-i", in.getPath(), "-ar", "16000", "-ac", "1", wav.getPath())
                    .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            JsonObject bean = new JsonObject();
            if (convert.waitFor() != 0) {
                bean.addProperty("taskStatus", "makeFailed");
                bean.addProperty("content", "");
                return bean;
            }
            Process p = new ProcessBuilder("pocketsphinx_continuous", "-infile", wav.getPath(), "-logfn", "/dev/null")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String words = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (p.waitFor() != 0) throw new IOException("pocketsphinx failed");
            bean.addProperty("taskStatus", "makeSuccess");
            bean.addProperty("content", words);
            return bean;
        } finally {
            for (File f : dir.listFiles()) f.delete();
            dir.delete();
        }
    }
}
