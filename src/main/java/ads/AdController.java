package ads;

import com.bumptech.glide.h;

/** An ad request. */
public class AdController {
    public final h options;

    public AdController(h options) {
        this.options = options;
    }
}
