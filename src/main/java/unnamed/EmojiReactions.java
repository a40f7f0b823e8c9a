/*
 * Builds, once, a fixed and ordered catalogue of reaction emoji and publishes it as the static
 * reactions list. Each emoji is paired with a string of keywords separated by spaces. The list is
 * assembled in the static initializer when the class is first initialized, so every reader sees
 * the same 130 entries in the order they were added. Nothing here reads or filters the keywords;
 * they are only stored alongside their emoji.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Declared abstract and given no instance members, so it serves only as a holder for the static
 * list.
 */
public abstract class EmojiReactions {
    /**
     * Raw List type, but every element is an EmojiReaction. It is assigned exactly once, at the
     * end of the static block.
     */
    public static final List reactions;

    static {
        // Scratch list used only while building. It is never exposed, and its contents are copied
        // into an array before they are published.
        var list = new ArrayList<EmojiReaction>();

        // Entries keep the order in which they are added, so index 0 is this thumbs-up entry.
        // Keywords are separated by single spaces and may include non-English words such as
        // tommel.
        list.add(new EmojiReaction("👍", "thumbs up yes ok agree like tommel"));
        list.add(new EmojiReaction("👎", "thumbs down no disagree dislike"));
        list.add(new EmojiReaction("❤️", "heart love red hjerte"));
        // Keywords are not unique across entries. For example, yes appears here and in the first
        // entry, and ok, agree and love recur further down, so one word can belong to several
        // emoji.
        list.add(new EmojiReaction("✅", "check done tick yes complete ferdig"));
        list.add(new EmojiReaction("😂", "laugh tears joy funny lol"));
        list.add(new EmojiReaction("🎉", "party tada celebrate congrats gratulerer"));
        list.add(new EmojiReaction("👀", "eyes look watching seen"));
        // An entry may carry a single keyword, as here; nothing requires more than one.
        list.add(new EmojiReaction("🧵", "thread"));
        list.add(new EmojiReaction("🚀", "rocket launch ship fast"));
        list.add(new EmojiReaction("🙏", "pray thanks please takk"));

        list.add(new EmojiReaction("😀", "grin smile happy"));
        list.add(new EmojiReaction("😃", "smile happy open"));
        list.add(new EmojiReaction("😄", "smile happy laugh"));
        list.add(new EmojiReaction("😁", "grin beam"));
        list.add(new EmojiReaction("😅", "sweat relief phew"));
        list.add(new EmojiReaction("🤣", "rofl rolling laugh"));
        list.add(new EmojiReaction("🙂", "slight smile"));
        list.add(new EmojiReaction("😉", "wink"));
        list.add(new EmojiReaction("😊", "blush smile"));
        list.add(new EmojiReaction("😇", "innocent halo angel"));

        list.add(new EmojiReaction("🥰", "love hearts adore"));
        list.add(new EmojiReaction("😍", "heart eyes love"));
        list.add(new EmojiReaction("🤩", "star struck wow"));
        list.add(new EmojiReaction("😘", "kiss"));
        list.add(new EmojiReaction("😋", "yum tasty"));
        list.add(new EmojiReaction("😎", "cool sunglasses"));
        list.add(new EmojiReaction("🤓", "nerd geek"));
        list.add(new EmojiReaction("🧐", "monocle inspect curious"));
        list.add(new EmojiReaction("🤔", "thinking hmm wonder"));
        list.add(new EmojiReaction("🤨", "raised eyebrow skeptical"));

        list.add(new EmojiReaction("😐", "neutral meh"));
        list.add(new EmojiReaction("😑", "expressionless"));
        list.add(new EmojiReaction("😶", "speechless no mouth"));
        list.add(new EmojiReaction("🙄", "eye roll"));
        list.add(new EmojiReaction("😏", "smirk"));
        list.add(new EmojiReaction("😬", "grimace awkward yikes"));
        list.add(new EmojiReaction("😮", "wow surprised open mouth"));
        list.add(new EmojiReaction("😯", "hushed surprised"));
        list.add(new EmojiReaction("😲", "astonished shocked"));
        list.add(new EmojiReaction("😳", "flushed embarrassed"));

        list.add(new EmojiReaction("🥺", "pleading puppy eyes"));
        list.add(new EmojiReaction("😢", "cry sad tear"));
        list.add(new EmojiReaction("😭", "sob crying sad"));
        list.add(new EmojiReaction("😤", "triumph huff"));
        list.add(new EmojiReaction("😠", "angry mad"));
        list.add(new EmojiReaction("😡", "rage angry"));
        list.add(new EmojiReaction("🤯", "mind blown exploding head"));
        list.add(new EmojiReaction("😱", "scream fear shock"));
        list.add(new EmojiReaction("😴", "sleep tired zzz"));
        list.add(new EmojiReaction("🤒", "sick ill fever syk"));

        // This block holds eleven entries rather than ten. The blank lines only group the source
        // and have no effect on the list.
        list.add(new EmojiReaction("🤗", "hug"));
        list.add(new EmojiReaction("🤭", "oops giggle"));
        list.add(new EmojiReaction("🫡", "salute ok sir"));
        list.add(new EmojiReaction("🤝", "handshake deal agree"));
        list.add(new EmojiReaction("👏", "clap applause bravo"));
        list.add(new EmojiReaction("🙌", "raised hands hooray praise"));
        list.add(new EmojiReaction("👋", "wave hello hi bye hei"));
        list.add(new EmojiReaction("✋", "hand stop raise"));
        list.add(new EmojiReaction("👌", "ok perfect"));
        list.add(new EmojiReaction("✌️", "victory peace"));
        list.add(new EmojiReaction("🤞", "fingers crossed luck"));

        list.add(new EmojiReaction("💪", "strong muscle flex"));
        list.add(new EmojiReaction("👉", "point right"));
        list.add(new EmojiReaction("👆", "point up this"));
        list.add(new EmojiReaction("☝️", "index up one"));
        list.add(new EmojiReaction("🫶", "heart hands love"));
        list.add(new EmojiReaction("💯", "hundred perfect score"));
        list.add(new EmojiReaction("🔥", "fire hot lit"));
        list.add(new EmojiReaction("✨", "sparkles shiny new"));
        list.add(new EmojiReaction("⭐", "star favourite"));
        list.add(new EmojiReaction("🌟", "glowing star"));

        list.add(new EmojiReaction("💡", "idea bulb"));
        list.add(new EmojiReaction("💬", "speech comment chat"));
        list.add(new EmojiReaction("💭", "thought bubble"));
        list.add(new EmojiReaction("❓", "question"));
        list.add(new EmojiReaction("❗", "exclamation important"));
        list.add(new EmojiReaction("⚠️", "warning caution"));
        list.add(new EmojiReaction("❌", "cross no wrong"));
        list.add(new EmojiReaction("⛔", "no entry blocked"));
        list.add(new EmojiReaction("🚫", "prohibited forbidden"));
        list.add(new EmojiReaction("➕", "plus add"));

        list.add(new EmojiReaction("➖", "minus"));
        list.add(new EmojiReaction("🆗", "ok button"));
        list.add(new EmojiReaction("🆕", "new"));
        list.add(new EmojiReaction("🔁", "repeat retry"));
        list.add(new EmojiReaction("⏳", "hourglass waiting pending"));
        list.add(new EmojiReaction("⏰", "alarm clock time"));
        list.add(new EmojiReaction("📅", "calendar date"));
        list.add(new EmojiReaction("📌", "pin pushpin"));
        list.add(new EmojiReaction("📎", "paperclip attachment"));
        list.add(new EmojiReaction("📝", "memo note write"));

        list.add(new EmojiReaction("📊", "chart bar stats"));
        list.add(new EmojiReaction("📈", "chart up growth"));
        list.add(new EmojiReaction("📉", "chart down"));
        list.add(new EmojiReaction("📣", "megaphone announce"));
        list.add(new EmojiReaction("🔔", "bell notification"));
        list.add(new EmojiReaction("🔒", "lock secure private"));
        list.add(new EmojiReaction("🔑", "key"));
        list.add(new EmojiReaction("🐛", "bug"));
        list.add(new EmojiReaction("🛠️", "tools fix build"));
        list.add(new EmojiReaction("⚙️", "gear settings"));

        list.add(new EmojiReaction("💻", "laptop computer"));
        list.add(new EmojiReaction("📱", "phone mobile"));
        list.add(new EmojiReaction("🧪", "test experiment"));
        list.add(new EmojiReaction("📦", "package ship release"));
        list.add(new EmojiReaction("🏁", "finish flag done"));
        list.add(new EmojiReaction("🎯", "target goal bullseye"));
        list.add(new EmojiReaction("🏆", "trophy win"));
        list.add(new EmojiReaction("🥇", "gold medal first"));
        list.add(new EmojiReaction("🎂", "birthday cake bursdag"));
        list.add(new EmojiReaction("🎁", "gift present"));

        list.add(new EmojiReaction("☕", "coffee kaffe"));
        list.add(new EmojiReaction("🍕", "pizza"));
        list.add(new EmojiReaction("🍻", "beers cheers skål"));
        list.add(new EmojiReaction("🥳", "party face celebrate"));
        list.add(new EmojiReaction("🌞", "sun sunny"));
        list.add(new EmojiReaction("🌧️", "rain"));
        list.add(new EmojiReaction("❄️", "snow cold"));
        list.add(new EmojiReaction("🌈", "rainbow"));
        list.add(new EmojiReaction("🐶", "dog"));
        list.add(new EmojiReaction("🐱", "cat"));

        // The last block holds nine entries, which brings the total to 130: eleven blocks of ten,
        // one of eleven and this one.
        list.add(new EmojiReaction("🦄", "unicorn"));
        list.add(new EmojiReaction("🍀", "clover luck"));
        list.add(new EmojiReaction("💙", "blue heart"));
        list.add(new EmojiReaction("💚", "green heart"));
        list.add(new EmojiReaction("💛", "yellow heart"));
        list.add(new EmojiReaction("🧡", "orange heart"));
        list.add(new EmojiReaction("💜", "purple heart"));
        list.add(new EmojiReaction("🖤", "black heart"));
        list.add(new EmojiReaction("💔", "broken heart"));

        // The list is converted to a typed array, which keeps insertion order, and the array is
        // passed to CallConstants.listOf. Its result is the only value reactions ever holds.
        reactions = CallConstants.listOf(list.toArray(new EmojiReaction[0]));
    }
}
