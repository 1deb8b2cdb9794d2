package app.ads;

/**
 * Vietnamese accent folding for search text. SearchActivity only constructs it: the folding
 * itself (lower case, accented letters to their plain letter, đ to d) is carried inline there.
 */
public class VietnameseAccents {

    public VietnameseAccents() {
    }
}
