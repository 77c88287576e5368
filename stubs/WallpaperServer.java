// Stand-in for the app's servers (the wallpaper lists, the categories and the images), which can't
// be had here. Every answer is computed from the catalogue file; the images are JPEGs made on
// request, coloured from the wallpaper's name. Serves http on 127.0.0.1:80 and https on :443 for the
// names in the hosts file, with a self-signed certificate that it makes when the keystore is missing.
// Run: java stubs/WallpaperServer.java <catalogue> <hosts file> <keystore> <keystore password>
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class WallpaperServer {
    record Wallpaper(String name, String category, int width, int height, LocalDate added, int downloads,
                     boolean editorsChoice) {
    }

    record Category(String id, String name, String packageName) {
    }

    interface Binder {
        HttpServer bind() throws IOException;
    }

    static final String THUMB = "_thumb";
    static final List<Wallpaper> wallpapers = new ArrayList<>();
    static final List<Category> categories = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        for (String line : Files.readAllLines(Path.of(args[0]))) {
            String[] f = line.split("\t", -1);
            if (f[0].equals("wallpaper")) {
                String[] size = f[3].split("x");
                wallpapers.add(new Wallpaper(f[1], f[2], Integer.parseInt(size[0]), Integer.parseInt(size[1]),
                        LocalDate.parse(f[4]), Integer.parseInt(f[5]), f[6].equals("yes")));
            } else if (f[0].equals("category")) {
                categories.add(new Category(f[1], f[2], f[3]));
            }
        }
        List<String> names = Files.readAllLines(Path.of(args[1])).stream().filter(l -> !l.isBlank())
                .flatMap(l -> Arrays.stream(l.trim().split("\\s+")).skip(1)).collect(Collectors.toList());
        SSLContext ssl = sslContext(Path.of(args[2]), args[3], names);
        HttpServer http = bind(() -> HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0));
        HttpsServer https = (HttpsServer) bind(() -> HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0));
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        for (HttpServer server : List.of(http, https)) {
            server.createContext("/", WallpaperServer::handle);
            server.setExecutor(Executors.newFixedThreadPool(4));
            server.start();
        }
    }

    // An earlier run may still hold the port for a few seconds.
    static HttpServer bind(Binder binder) throws Exception {
        for (int tries = 1; ; tries++) {
            try {
                return binder.bind();
            } catch (BindException e) {
                if (tries == 50) {
                    throw e;
                }
                Thread.sleep(200);
            }
        }
    }

    static SSLContext sslContext(Path keystore, String password, List<String> names) throws Exception {
        if (!Files.exists(keystore)) {
            Files.createDirectories(keystore.toAbsolutePath().getParent());
            Path temp = keystore.resolveSibling(keystore.getFileName() + "." + ProcessHandle.current().pid());
            String san = names.stream().map(n -> "dns:" + n).collect(Collectors.joining(","));
            Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-keystore", temp.toString(), "-storetype", "PKCS12", "-storepass", password,
                    "-alias", "server", "-keyalg", "RSA", "-validity", "3650", "-dname", "CN=" + names.get(0),
                    "-ext", "SAN=" + san).inheritIO().start();
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool failed");
            }
            Files.move(temp, keystore, StandardCopyOption.ATOMIC_MOVE);
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keystore)) {
            store.load(in, password.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, password.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        return ssl;
    }

    static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String type = "application/json";
        byte[] body;
        if (path.equals("/10K_Nat_DB_Read/10k_nature_read_new.php")) {
            body = wallpaperList(wallpapers.stream().sorted(Comparator.comparing(Wallpaper::added).reversed()));
        } else if (path.equals("/10K_Nat_DB_Read/10k_nature_read_popular.php")) {
            body = wallpaperList(wallpapers.stream().sorted(Comparator.comparing(Wallpaper::downloads).reversed()));
        } else if (path.equals("/10K_Nat_DB_Read/10k_nature_read_editors_choice.php")) {
            body = wallpaperList(wallpapers.stream().filter(Wallpaper::editorsChoice));
        } else if (path.equals("/scripts/get_categories.php")) {
            body = json(categories.stream().map(c -> "{\"id\": " + quote(c.id()) + ", \"name\": " + quote(c.name())
                    + ", \"package_name\": " + quote(c.packageName()) + "}"));
        } else if (path.equals("/scripts/get_random_order.php")) {
            List<Wallpaper> shuffled = new ArrayList<>(wallpapers);
            Collections.shuffle(shuffled);
            body = json(shuffled.stream().map(w -> "{\"id\": " + quote(w.name() + ".jpg") + "}"));
        } else {
            type = "image/jpeg";
            body = image(path);
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] wallpaperList(java.util.stream.Stream<Wallpaper> list) {
        return json(list.map(w -> "{\"thumblink1\": " + quote(w.name() + THUMB) + ", \"link1\": " + quote(w.name())
                + ", \"dimensions\": " + quote(w.width() + "x" + w.height()) + "}"));
    }

    static byte[] json(java.util.stream.Stream<String> objects) {
        return objects.collect(Collectors.joining(", ", "[", "]")).getBytes(StandardCharsets.UTF_8);
    }

    static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    // Thumbnails and full images by wallpaper name, covers by category id; null for an unknown name.
    static byte[] image(String path) throws IOException {
        if (path.startsWith("/coverImages/")) {
            String id = path.substring("/coverImages/".length());
            return categories.stream().anyMatch(c -> c.id().equals(id)) ? jpeg(id, 480, 270) : null;
        }
        int slash = path.lastIndexOf('/');
        String dir = path.substring(0, slash + 1);
        if (!path.endsWith(".jpg") || !List.of("/", "/images/thumb/", "/images/UHD/").contains(dir)) {
            return null;
        }
        String name = path.substring(slash + 1, path.length() - ".jpg".length());
        boolean thumb = dir.equals("/images/thumb/");
        if (dir.equals("/") && name.endsWith(THUMB)) {
            name = name.substring(0, name.length() - THUMB.length());
            thumb = true;
        }
        for (Wallpaper w : wallpapers) {
            if (w.name().equals(name)) {
                int scale = thumb ? 4 : 1;
                return jpeg(name, w.width() / scale, w.height() / scale);
            }
        }
        return null;
    }

    static byte[] jpeg(String name, int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(name.hashCode() & 0xffffff));
        g.fillRect(0, 0, width, height);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }
}
