// Stand-in for the picture hosts behind the outside APIs' image URLs (Deezer artist images, YouTube thumbnails, Last.fm and Spotify images).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Answers every picture URL with a PNG of one colour drawn from the URL's path without its last
 * segment (which names the size), so each artist or video has its own picture in every size.
 */
class Pictures implements HttpHandler {

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        BufferedImage picture = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        String path = exchange.getRequestURI().getPath();
        int colour = new Color(path.substring(0, path.lastIndexOf('/')).hashCode()).getRGB();
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                picture.setRGB(x, y, colour);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", png);
        StandInServer.send(exchange, 200, "image/png", png.toByteArray());
    }
}
