package example;

import com.fr.plugin.ExtraClassManager;
import com.fr.plugin.fontprovider.ExtraFontImpl;
import com.fr.plugin.fontprovider.locale.LocaleFinder;
import com.fr.stable.fun.FunctionProcessor;
import com.fr.stable.fun.impl.AbstractFunctionProcessor;

import java.awt.Font;
import java.io.File;
import java.util.Arrays;
import java.util.ResourceBundle;
import java.util.function.Consumer;

/**
 * Plays the report host's part: installs a function recorder, asks the plug-in for each font named
 * on the command line, in bold 14 pt, then for its font cache folder.
 */
public class HostExample {
    private static final String[] STYLES = {"Plain", "Bold", "Italic", "Bold Italic"};

    public static void main(String[] args) {
        final ResourceBundle locale = ResourceBundle.getBundle(new LocaleFinder().find());
        ExtraClassManager.getInstance().setFunctionProcessor(new Recorder(function -> System.out.println(
                "recorded " + function.getId() + " " + locale.getString(function.getLocaleKey()))));
        ExtraFontImpl provider = new ExtraFontImpl();
        for (String name : args) {
            Font font = provider.readExtraFont(new Font(name, Font.BOLD, 14));
            System.out.println("\"" + name + "\" -> " + font.getFamily() + " " + STYLES[font.getStyle()] + " " + font.getSize());
        }
        File dir = provider.createFontCacheDirectory();
        System.out.println("cache " + dir + " " + Arrays.toString(dir.list()));
    }

    /**
     * The host's function recorder: hands each recorded use to the given action.
     */
    public static class Recorder extends AbstractFunctionProcessor {
        private final Consumer<FunctionProcessor> action;

        public Recorder(Consumer<FunctionProcessor> action) {
            this.action = action;
        }

        @Override
        public int getId() {
            return 0;
        }

        @Override
        public String getLocaleKey() {
            return "";
        }

        @Override
        public void recordFunction(FunctionProcessor function) {
            action.accept(function);
        }
    }
}
