/*
 * Builds a fixed catalogue of 21 MantraInfo records in memory. Each record holds a title, Hindi
 * and English lyric text, Hindi and English meaning text, a raw audio resource ID, a drawable
 * thumbnail ID, an array of drawable background IDs and a list of Double values. All of it lives
 * in the static allMantra list, which starts empty and gains entries only when prepareAllMantra()
 * runs, so that call must come before any read of the list. Each record is fully built in a local
 * variable before it is appended, so an entry is either complete or absent. Any Exception is
 * logged rather than thrown, and the list then holds only the entries appended before the failure.
 */
package com.brivofen.allmantra;

import android.util.Log;

import java.util.ArrayList;

/**
 * Holds the static catalogue of mantra entries. prepareAllMantra() fills allMantra, and the list
 * index of each entry is its position in the order of the add() calls below.
 */
public class MantraConstants {

    /**
     * Used only by the catch block at the end of prepareAllMantra(). It is an instance field
     * rather than static, so each MantraConstants object has its own field, all pointing at the
     * same interned literal.
     */
    final private String TAG = "MantraConstants";

    /**
     * Static, so it is one list shared by every MantraConstants instance. Each call to
     * prepareAllMantra() rebuilds it in place, and anything holding a reference to this list sees
     * the change.
     */
    static ArrayList<MantraInfo> allMantra = new ArrayList<>();

    /**
     * Rebuilds allMantra from scratch on every call, so calling it twice leaves 21 entries, not
     * 42. Each call allocates fresh MantraInfo objects. A reference taken from the list before a
     * rebuild keeps pointing at the old object, which is no longer stored at any index afterwards.
     * The method takes no arguments and returns nothing, and it reports failure only through the
     * log. Protected access lets subclasses and classes in the same package call it.
     */
    protected void prepareAllMantra() {
        // The whole build sits in one try block, so the first exception abandons the entry in
        // progress and every entry after it. Errors such as OutOfMemoryError are not Exceptions
        // and are not caught here.
        try{
            // Emptying the list first is what stops repeated calls from appending duplicates. It
            // also means that if a later step throws, the previous catalogue is already gone and
            // only the entries appended during this call remain.
            allMantra.clear();

            // Index 0 of allMantra. Every entry follows the same pattern: create a MantraInfo,
            // assign the same eight fields in the same order, append its Double values, then add
            // it to the list. No field is touched after the add.
            MantraInfo ganesh_mantra = new MantraInfo();
            ganesh_mantra.mantraLyricsInListingScreen = "Om Gan Ganpataye Mantra";
            // Multi-line text is built from literals joined with "+" and embedded "\n". Because
            // every operand is a constant, the compiler folds the whole expression into one
            // string, so nothing is joined at runtime.
            ganesh_mantra.fullMantraHindi = "ॐ गण गणपतये नमो नमः\n" +
                    "श्री सिद्धिविनायक नमो नमः\n" +
                    "अष्टविनायक नमो नमः\n" +
                    "गणपती बाप्पा मोरया";
            // Four lines, like the Hindi text above, with no trailing newline. The Hindi and
            // English strings are independent, and nothing here checks that their line counts or
            // wording stay parallel when one is edited.
            ganesh_mantra.fullMantraEnglish = "Om Gan Ganpataye Namo Namah\n" +
                    "Shri Siddhivinayak Namo Namah\n" +
                    "Ashtavinayak Namo Namah\n" +
                    "Ganapati Bappa Moraya";
            ganesh_mantra.mantraMeaningHindi = "";
            ganesh_mantra.mantraMeaningEnglish = "";
            // R.raw and R.drawable hold the int resource IDs that the Android build generates from
            // files under res/raw and res/drawable. Naming a resource that does not exist fails at
            // compile time, not at runtime. Only the IDs are stored here, so no file is opened or
            // decoded while the catalogue is built.
            ganesh_mantra.mantraAudio = R.raw.omganganapatayenamonamah;
            ganesh_mantra.mantraThumb = R.drawable.ic_ganesh_mantra_thumb;
            // Each entry gets a new int[] of its own, even where several entries list the same
            // IDs, so changing one entry's array leaves the others untouched. The length is four
            // for most entries but five for indexes 12 and 16, so code that indexes it should use
            // mantraBGImages.length rather than assume four.
            ganesh_mantra.mantraBGImages = new int[]{R.drawable.bg_image_1, R.drawable.bg_ganesh_image_2,
                    R.drawable.bg_ganesh_image_3, R.drawable.bg_ganesh_image_4};
            // mantraWordTimeDiff is never assigned in this method, only appended to, so these
            // calls rely on MantraInfo already holding a list. If it were null, this first add()
            // would throw NullPointerException, the catch would log it and allMantra would stay
            // empty. Each double literal is autoboxed to a Double, and the list keeps the values
            // in call order.
            ganesh_mantra.mantraWordTimeDiff.add(0.6);
            ganesh_mantra.mantraWordTimeDiff.add(0.4);
            ganesh_mantra.mantraWordTimeDiff.add(1.3);
            ganesh_mantra.mantraWordTimeDiff.add(0.7);
            ganesh_mantra.mantraWordTimeDiff.add(0.9);
            ganesh_mantra.mantraWordTimeDiff.add(0.3);
            ganesh_mantra.mantraWordTimeDiff.add(1.7);
            ganesh_mantra.mantraWordTimeDiff.add(0.7);
            ganesh_mantra.mantraWordTimeDiff.add(1.1);
            ganesh_mantra.mantraWordTimeDiff.add(1.8);
            ganesh_mantra.mantraWordTimeDiff.add(0.5);
            ganesh_mantra.mantraWordTimeDiff.add(1.2);
            ganesh_mantra.mantraWordTimeDiff.add(0.9);
            ganesh_mantra.mantraWordTimeDiff.add(0.9);
            ganesh_mantra.mantraWordTimeDiff.add(1.8);
            // Sixteen values in total. Summed in decimal they reach 14.81; the first three alone
            // give 0.6 + 0.4 + 1.3 = 2.3. A running total kept in double may differ in the last
            // digits, because fractions such as 0.1 have no exact binary form. This method never
            // compares the count of values with the lyric text.
            ganesh_mantra.mantraWordTimeDiff.add(0.01);

            // Appended only after every field and value is set, so index 0 never holds a partly
            // built record.
            allMantra.add(ganesh_mantra);

            // Index 1, built the same way as index 0.
            MantraInfo gayatri_mantra = new MantraInfo();
            gayatri_mantra.mantraLyricsInListingScreen = "Gayatri Mantra";
            // Both lyric strings for this entry end with "\n". If such text is split with
            // String.split("\n"), that trailing newline adds no empty element, since split drops
            // trailing empty strings. Text without it, like index 0's, simply ends on its last
            // word.
            gayatri_mantra.fullMantraHindi = "ॐ भूर्भुवः स्वः\n" +
                    "तत्सवितुर्वरेण्यम्|\n" +
                    "भर्गो देवस्यः धीमहि\n" +
                    "धियो यो नः प्रचोदयात्||\n";
            gayatri_mantra.fullMantraEnglish = "Om BhurBhuvah svah\n" +
                    "TatSaviturVarenyam|\n" +
                    "bhargo devasya dimahi\n" +
                    "dhiyo yo nah pracodayat||\n";
            // One long line with no "\n", unlike the multi-line lyric fields above; the English
            // meaning below is laid out the same way.
            gayatri_mantra.mantraMeaningHindi = "उस प्राण स्वरूप, दुःखनाशक, सुखस्वरूप, श्रेष्ठ, तेजस्वी, पापनाशक, देवस्वरूप परमात्मा को हम अंतःकरण में धारण करें। वह परमात्मा हमारी बुद्धि को सन्मार्ग में प्रेरित करे। अर्थात् 'सृष्टिकर्ता प्रकाशमान परमात्मा के प्रसिद्ध पवणीय तेज का (हम) ध्यान करते हैं, वे परमात्मा हमारी बुद्धि को (सत् की ओर) प्रेरित करें।";
            gayatri_mantra.mantraMeaningEnglish = "Oh God, the Protector, the basis of all life, Who is self-existent, Who is free from all pains and Whose contact frees the soul from all troubles, Who pervades the Universe and sustains all, the Creator and Energizer of the whole Universe, the Giver of happiness, Who is Pure and the Purifier of all, let us embrace that very God, so that He may direct our mental faculties in the right direction.";
            gayatri_mantra.mantraAudio = R.raw.gayatrimantra;
            gayatri_mantra.mantraThumb = R.drawable.ic_gayatri_mantra_thumb;
            gayatri_mantra.mantraBGImages = new int[]{R.drawable.bg_gayari_image_1, R.drawable.bg_gayari_image_2,
                    R.drawable.bg_gayari_image_3, R.drawable.bg_gayari_image_4};
            // Twelve values. The running totals are 0.8, 2.1, 3.4 and then 6.9 after the fourth
            // value, 3.5, which is the largest step in this list. The decimal total is 14.0.
            gayatri_mantra.mantraWordTimeDiff.add(0.8);
            gayatri_mantra.mantraWordTimeDiff.add(1.3);
            gayatri_mantra.mantraWordTimeDiff.add(1.3);
            gayatri_mantra.mantraWordTimeDiff.add(3.5);
            gayatri_mantra.mantraWordTimeDiff.add(0.9);
            gayatri_mantra.mantraWordTimeDiff.add(1.1);
            gayatri_mantra.mantraWordTimeDiff.add(1.5);
            gayatri_mantra.mantraWordTimeDiff.add(0.8);
            gayatri_mantra.mantraWordTimeDiff.add(0.4);
            gayatri_mantra.mantraWordTimeDiff.add(0.6);
            gayatri_mantra.mantraWordTimeDiff.add(1.4);
            gayatri_mantra.mantraWordTimeDiff.add(0.4);

            // Index 1.
            allMantra.add(gayatri_mantra);

            // Index 2, the first of two consecutive entries that use the same four durga
            // background IDs.
            MantraInfo sarvabaadha_mantra = new MantraInfo();
            sarvabaadha_mantra.mantraLyricsInListingScreen = "Sarvaa Baadhaa Vinirmukto";
            // Two lines, each ending in a newline after its "|" or "||" mark. The English version
            // below keeps the same two-line layout.
            sarvabaadha_mantra.fullMantraHindi = "सर्वाबाधाविनिर्मुक्तो धन धान्य सुतान्वित|\n" +
                    "मनुष्यो मत्प्रसादेन भविष्यती न संशय||\n";
            sarvabaadha_mantra.fullMantraEnglish = "SarvaaBaadhaaVinirmukto dhan dhaanya sutaanvitah|\n" +
                    "Manushyo matprasaaden bhavishyati na sanshayah||\n";
            sarvabaadha_mantra.mantraMeaningHindi = "देवी के आशीर्वाद से भक्त निस्संदेह सभी बाधाओं से छुटकारा पाता है और धन, अनाज, बुद्धि और बेटों को प्राप्त करता है।";
            sarvabaadha_mantra.mantraMeaningEnglish = "Goddess proclaims that with the help of my blessings the devotee undoubtedly gets rid of all obstacles and attains wealth, grains,wisdom and sons.";
            // The audio and thumbnail IDs differ from index 3, even though the background IDs are
            // the same.
            sarvabaadha_mantra.mantraAudio = R.raw.sarvabadhavinirmukto;
            sarvabaadha_mantra.mantraThumb = R.drawable.ic_durga_mantras_thumb;
            // Holds the same ID values as index 3's array, but in a separate array object.
            sarvabaadha_mantra.mantraBGImages = new int[]{R.drawable.bg_durga_image_1, R.drawable.bg_durga_image_2,
                    R.drawable.bg_durga_image_3, R.drawable.bg_durga_image_4};
            // Ten values, mostly larger than in the entries above. The first alone is 9.58, and
            // the decimal total is 35.15, more than twice index 1's 14.0.
            sarvabaadha_mantra.mantraWordTimeDiff.add(9.58);
            sarvabaadha_mantra.mantraWordTimeDiff.add(0.72);
            sarvabaadha_mantra.mantraWordTimeDiff.add(1.8);
            sarvabaadha_mantra.mantraWordTimeDiff.add(4.75);
            sarvabaadha_mantra.mantraWordTimeDiff.add(2.25);
            sarvabaadha_mantra.mantraWordTimeDiff.add(4.05);
            sarvabaadha_mantra.mantraWordTimeDiff.add(6.35);
            sarvabaadha_mantra.mantraWordTimeDiff.add(1.15);
            sarvabaadha_mantra.mantraWordTimeDiff.add(3.9);
            sarvabaadha_mantra.mantraWordTimeDiff.add(0.6);

            // Index 2.
            allMantra.add(sarvabaadha_mantra);

            // Index 3.
            MantraInfo sarvamangal_mantra = new MantraInfo();
            sarvamangal_mantra.mantraLyricsInListingScreen = "Sarva Manggala Mantra";
            // The Devanagari marks "।" and "॥" are typed directly into the Hindi literal, while
            // the English version uses ASCII "|" marks. The two are independent strings.
            sarvamangal_mantra.fullMantraHindi = "सर्वमङ्गलमाङ्गल्ये शिवे सर्वार्थसाधिके।\n" +
                    "शरण्ये त्र्यम्बके गौरि नारायणि नमोऽस्तु ते॥\n";
            sarvamangal_mantra.fullMantraEnglish = "SarvaManggalaMaanggalye Shive SarvaarthaSaadhike|\n" +
                    "Sharannye TryaAmbake Gauri Naaraayanni NamoStu Te||\n";
            sarvamangal_mantra.mantraMeaningHindi = "(नारायणी आपको नमस्कार है) सभी शुभ, शुभकामनाएं में शुभकामनाएं, सभी शुभ गुणों के साथ पूर्ण, और भक्तों (पुरुषार्थस - धर्म, अर्थ, काम और मोक्ष) के सभी उद्देश्यों को पूरा करने वाले कौन हैं, कौन है शरणार्थियों के दाता, तीन आंखों और एक चमकदार चेहरा नारायणी आपको नमस्कार है";
            sarvamangal_mantra.mantraMeaningEnglish = "(Salutations to You O Narayani) Who is the Auspiciousness in All the Auspicious, Auspiciousness Herself, Complete with All the Auspicious Attributes, and Who fulfills All the Objectives of the Devotees (Purusharthas - Dharma, Artha, Kama and Moksha),Who is the Giver of Refuge, With Three Eyes and a Shining Face Salutations to You O Narayani.";
            sarvamangal_mantra.mantraAudio = R.raw.sarvamangal;
            sarvamangal_mantra.mantraThumb = R.drawable.ic_maadurga_mantras_thumb;
            sarvamangal_mantra.mantraBGImages = new int[]{R.drawable.bg_durga_image_1, R.drawable.bg_durga_image_2,
                    R.drawable.bg_durga_image_3, R.drawable.bg_durga_image_4};
            // Literals such as 3.00 and 0.80 are stored as the same Double as 3.0 and 0.8; the
            // trailing zeros carry nothing. There are ten values with a decimal total of 12.5.
            sarvamangal_mantra.mantraWordTimeDiff.add(3.00);
            sarvamangal_mantra.mantraWordTimeDiff.add(0.80);
            sarvamangal_mantra.mantraWordTimeDiff.add(2.40);
            sarvamangal_mantra.mantraWordTimeDiff.add(1.10);
            sarvamangal_mantra.mantraWordTimeDiff.add(1.0);
            sarvamangal_mantra.mantraWordTimeDiff.add(1.10);
            sarvamangal_mantra.mantraWordTimeDiff.add(1.35);
            sarvamangal_mantra.mantraWordTimeDiff.add(1.05);
            sarvamangal_mantra.mantraWordTimeDiff.add(0.70);
            // A zero still takes a slot, so this list has ten elements, not nine, and the total
            // stays at 12.5.
            sarvamangal_mantra.mantraWordTimeDiff.add(0.00);

            // Index 3.
            allMantra.add(sarvamangal_mantra);


            // Index 4; the blank lines above it have no effect.
            MantraInfo lakshmigayatri_mantra = new MantraInfo();
            lakshmigayatri_mantra.mantraLyricsInListingScreen = "Lakshmi Gayatri Mantra";
            // Three lines instead of the four used by most entries above. The line count is free
            // for each entry, since nothing here fixes it.
            lakshmigayatri_mantra.fullMantraHindi = "ॐ महालक्ष्म्यै च विद्महे\n" +
                    "विष्णु पत्न्यै च धीमहि\n" +
                    "तन्नो लक्ष्मी प्रचोदयात्||\n";
            lakshmigayatri_mantra.fullMantraEnglish = "Om Mahalakshmyai Cha Vidmahe\n" +
                    "Vishnu Patnyai Cha Dheemahi\n" +
                    "Tanno Lakshmi Prachodayat||\n";
            // The string ends with a space after its last punctuation, and that space is stored as
            // written.
            lakshmigayatri_mantra.mantraMeaningHindi = "ॐ का अर्थ ईश्वर अथवा परमपिता परमात्मा रुप मां महालक्ष्मी जो भगवान श्री हरि अर्थात भगवान विष्णु की पत्नी हैं हम उनका ध्यान धरते हैं वे मां लक्ष्मी हमें सद्मार्ग पर चलने की प्रेरणा दें। अर्थात हम मां महालक्ष्मी का स्मरण करते हैं एवं उनसे प्रार्थना करते हैं कि वे हम पर अपनी कृपा बनाएं रखें। ";
            lakshmigayatri_mantra.mantraMeaningEnglish = "Om Meaning God or God is the supreme Lord Mother Mahalaxmi, who is Gods Lord Hari, Lord Vishnu's wife, We meditate on the greatest Goddess. They will give us inspiration to walk on the idealogical path. That is, we remember Mother Mahalakshmi and pray to them that they should keep their kindness on us.";
            lakshmigayatri_mantra.mantraAudio = R.raw.lakshmigayatri;
            lakshmigayatri_mantra.mantraThumb = R.drawable.ic_gayatrimain_mantra_thumb;
            lakshmigayatri_mantra.mantraBGImages = new int[]{R.drawable.bg_laxmi_image_1, R.drawable.bg_laxmi_image_2,
                    R.drawable.bg_laxmi_image_3, R.drawable.bg_laxmi_image_4};
            // Twelve values. The fifth running total is 5.0, then 0.65 and 0.35 bring it to
            // exactly 6.0, and the decimal total is 13.7.
            lakshmigayatri_mantra.mantraWordTimeDiff.add(0.9);
            lakshmigayatri_mantra.mantraWordTimeDiff.add(1.3);
            lakshmigayatri_mantra.mantraWordTimeDiff.add(0.4);
            lakshmigayatri_mantra.mantraWordTimeDiff.add(1.7);
            lakshmigayatri_mantra.mantraWordTimeDiff.add(0.7);
            lakshmigayatri_mantra.mantraWordTimeDiff.add(0.65);
            lakshmigayatri_mantra.mantraWordTimeDiff.add(0.35);
            lakshmigayatri_mantra.mantraWordTimeDiff.add(1.7);
            lakshmigayatri_mantra.mantraWordTimeDiff.add(0.8);
            lakshmigayatri_mantra.mantraWordTimeDiff.add(0.9);
            lakshmigayatri_mantra.mantraWordTimeDiff.add(3.1);
            lakshmigayatri_mantra.mantraWordTimeDiff.add(1.2);

            // Index 4.
            allMantra.add(lakshmigayatri_mantra);


            // Index 5.
            MantraInfo saraswati_mantra = new MantraInfo();
            saraswati_mantra.mantraLyricsInListingScreen = "Saraswati Mantra";
            // A one-line lyric in each script, ending with "|" and a newline.
            saraswati_mantra.fullMantraHindi = "ॐ श्रीं ह्रीं सरस्वत्यै नमः|\n";
            saraswati_mantra.fullMantraEnglish = "OM Shreem Hreem Saraswatyai Namah|\n";
            saraswati_mantra.mantraMeaningHindi = "समृद्धि प्रदान  करने  वाली  सरस्वती देवी तुम्हारे सामने सिर झुकाता हूं|";
            // The Hindi meaning above is a single line, but the English meaning is split into five
            // lines, one for each of the five words in the English lyric.
            saraswati_mantra.mantraMeaningEnglish = "OM represents Divine Reality\n" +
                    "SHREEM represents material prosperity\n" +
                    "HREEM: for becoming a leader and fulfilling desires for power\n" +
                    "SARASWATYAI represents the Goddess\n" +
                    "NAMAHA we bow or show reverence.";
            saraswati_mantra.mantraAudio = R.raw.saraswatimantraforconcentration;
            saraswati_mantra.mantraThumb = R.drawable.ic_saraswati_mantra_thumb;
            saraswati_mantra.mantraBGImages = new int[]{R.drawable.bg_saraswati_image_1, R.drawable.bg_saraswati_image_2,
                    R.drawable.bg_saraswati_image_3, R.drawable.bg_saraswati_image_4};
            // Six values with a decimal total of 18.07. The first value, 7.0, is more than a third
            // of that total.
            saraswati_mantra.mantraWordTimeDiff.add(7.0);
            saraswati_mantra.mantraWordTimeDiff.add(2.0);
            saraswati_mantra.mantraWordTimeDiff.add(3.4);
            saraswati_mantra.mantraWordTimeDiff.add(2.8);
            saraswati_mantra.mantraWordTimeDiff.add(2.3);
            saraswati_mantra.mantraWordTimeDiff.add(0.57);

            // Index 5.
            allMantra.add(saraswati_mantra);


            // Index 6.
            MantraInfo mahamrityunjaya_mantra = new MantraInfo();
            mahamrityunjaya_mantra.mantraLyricsInListingScreen = "Maha Mrityunjaya Mantra";
            // The Hindi lyric carries "|" and "||" marks while the English one below has none.
            // Neither string ends with a newline.
            mahamrityunjaya_mantra.fullMantraHindi = "ॐ त्र्यम्बकं यजामहे\n" +
                    "सुगन्धिं पुष्टिवर्धनम्|\n" +
                    "उर्वारुकमिव बन्धनान्\n" +
                    "मृत्योर्मुक्षीय माऽमृतात्||";
            mahamrityunjaya_mantra.fullMantraEnglish = "Om Tryambakam Yajaamahe\n" +
                    "Sugandhim Pushtivardhanam\n" +
                    "Urvaarukamiva Bandhanaan\n" +
                    "Mrtyor-Mukssiiya Maamrtaat";
            mahamrityunjaya_mantra.mantraMeaningHindi = "समस्त संसार के पालनहार\n" +
                    "तीन नेत्रो वाले शिव की हम अराधना करते है\n" +
                    "विश्\u200dव मे सुरभि फैलाने वाले भगवान शिव\n" +
                    "मृत्यु न कि मोक्ष से हमे मुक्ति दिलाएँ";
            mahamrityunjaya_mantra.mantraMeaningEnglish = "OM. We worship and adore you, O three-eyed one, O Shiva. You are sweet gladness, the fragrance of life, who nourishes us, restores our health, and causes us to thrive. As, in due time, the stem of the cucumber weakens, and the gourd if freed from the vine, so free us from attachment and death, and do not withhold immortality.";
            mahamrityunjaya_mantra.mantraAudio = R.raw.mahamrityunjaya;
            mahamrityunjaya_mantra.mantraThumb = R.drawable.ic_shiv_mantra_thumb;
            // Uses bg_shiv_image_1 plus images 5 to 7, while index 7 uses images 1 to 4. The two
            // entries therefore share only their first background ID, each in its own array.
            mahamrityunjaya_mantra.mantraBGImages = new int[]{R.drawable.bg_shiv_image_1, R.drawable.bg_shiv_image_5,
                    R.drawable.bg_shiv_image_6, R.drawable.bg_shiv_image_7};
            // Ten values, five of them exactly 2.0. The running total reaches 4.55 after three
            // values, and the decimal total is 20.15.
            mahamrityunjaya_mantra.mantraWordTimeDiff.add(1.2);
            mahamrityunjaya_mantra.mantraWordTimeDiff.add(1.35);
            mahamrityunjaya_mantra.mantraWordTimeDiff.add(2.0);
            mahamrityunjaya_mantra.mantraWordTimeDiff.add(2.0);
            mahamrityunjaya_mantra.mantraWordTimeDiff.add(2.0);
            mahamrityunjaya_mantra.mantraWordTimeDiff.add(2.8);
            mahamrityunjaya_mantra.mantraWordTimeDiff.add(2.0);
            mahamrityunjaya_mantra.mantraWordTimeDiff.add(3.0);
            mahamrityunjaya_mantra.mantraWordTimeDiff.add(2.0);
            mahamrityunjaya_mantra.mantraWordTimeDiff.add(1.8);

            // Index 6.
            allMantra.add(mahamrityunjaya_mantra);


            // Index 7.
            MantraInfo omnamahshivay_mantra = new MantraInfo();
            omnamahshivay_mantra.mantraLyricsInListingScreen = "Om Namah Shivay Mantra";
            // Short one-line lyrics with no newline in either script.
            omnamahshivay_mantra.fullMantraHindi = "ॐ नमः शिवाय";
            omnamahshivay_mantra.fullMantraEnglish = "Om Namah Shivay";
            omnamahshivay_mantra.mantraMeaningHindi = "";
            omnamahshivay_mantra.mantraMeaningEnglish = "";
            omnamahshivay_mantra.mantraAudio = R.raw.omnamahshivaya;
            omnamahshivay_mantra.mantraThumb = R.drawable.ic_shiv1_mantra_thumb;
            omnamahshivay_mantra.mantraBGImages = new int[]{R.drawable.bg_shiv_image_1, R.drawable.bg_shiv_image_2,
                    R.drawable.bg_shiv_image_3, R.drawable.bg_shiv_image_4};
            // Only four values, and the last is 0.0. The running totals go 7.4, 10.8, 18.0, 18.0,
            // so the final zero adds a slot but no amount.
            omnamahshivay_mantra.mantraWordTimeDiff.add(7.4);
            omnamahshivay_mantra.mantraWordTimeDiff.add(3.4);
            omnamahshivay_mantra.mantraWordTimeDiff.add(7.2);
            omnamahshivay_mantra.mantraWordTimeDiff.add(0.0);
            // Index 7.
            allMantra.add(omnamahshivay_mantra);


            // Index 8.
            MantraInfo shriram_mantra = new MantraInfo();
            shriram_mantra.mantraLyricsInListingScreen = "Shri Ram Jai Ram Mantra";
            // The Hindi text ends with a newline after "|", but the English text below stops at
            // "|". The two versions therefore differ by one trailing character.
            shriram_mantra.fullMantraHindi = "श्री राम जय राम\n" +
                    "जय जय राम|\n";
            shriram_mantra.fullMantraEnglish = "Shri Ram Jai Ram\n" +
                    "Jai Jai Ram|";
            // Three lines, each pairing a phrase from the lyric with its gloss. The English
            // meaning below has the same three-line layout.
            shriram_mantra.mantraMeaningHindi = "श्रीराम: यह श्रीराम का आह्वान कर रहा है।\n" +
                    "जय राम: यह स्तुति दर्शाता है।\n" +
                    "जय जय राम: नम: की तरह (मैं आपको आत्मसमर्पण करता हूं), यह आत्मसमर्पण का प्रतीक है।";
            shriram_mantra.mantraMeaningEnglish = "Shriram : This is invoking Shriram.\n" +
                    "Jai Ram : This denotes praise.\n" +
                    "Jai Jai Ram : Like Namaha (I surrender unto you), this signifies surrender.";
            shriram_mantra.mantraAudio = R.raw.shriramjairam;
            shriram_mantra.mantraThumb = R.drawable.ic_ram_mantra_thumb;
            shriram_mantra.mantraBGImages = new int[]{R.drawable.bg_ram_image_1, R.drawable.bg_ram_image_2,
                    R.drawable.bg_ram_image_3, R.drawable.bg_ram_image_4};
            // Eight values. The first four alternate 0.55 and 1.00 with 0.45, giving running
            // totals 0.55, 1.55, 2.0 and 3.0, and the decimal total is 5.8.
            shriram_mantra.mantraWordTimeDiff.add(0.55);
            shriram_mantra.mantraWordTimeDiff.add(1.00);
            shriram_mantra.mantraWordTimeDiff.add(0.45);
            shriram_mantra.mantraWordTimeDiff.add(1.00);
            shriram_mantra.mantraWordTimeDiff.add(0.55);
            shriram_mantra.mantraWordTimeDiff.add(1.05);
            shriram_mantra.mantraWordTimeDiff.add(0.8);
            shriram_mantra.mantraWordTimeDiff.add(0.4);
            // Index 8.
            allMantra.add(shriram_mantra);


            // Index 9. It is followed by index 10, which uses the same four sai background IDs in
            // a separate array.
            MantraInfo omsainamonamah_mantra = new MantraInfo();
            omsainamonamah_mantra.mantraLyricsInListingScreen = "Om Sai Namo Namah Mantra";
            // Four lines, the last without a newline. The English version below follows the same
            // layout.
            omsainamonamah_mantra.fullMantraHindi = "ॐ साईं नमो नमः\n" +
                    "श्री साईं नमो नमः|\n" +
                    "जय जय साईं नमो नमः\n" +
                    "सदगुरु साईं नमो नमः||";
            omsainamonamah_mantra.fullMantraEnglish = "Om Sai Namo Namah\n" +
                    "Shree Sai Namo NamahI\n" +
                    "Jai Jai Sai Namo Namah\n" +
                    "Sadguru Sai Namo NamahII";
            omsainamonamah_mantra.mantraMeaningHindi = "भगवान साईं सादर प्रणाम, पवित्र साईं हम आपको प्रणाम है , दिव्य वास्तविकता सत्य आनंद भगवान साईं प्रणाम हैं|";
            omsainamonamah_mantra.mantraMeaningEnglish = "God Sai we reverence you, Holy Sai we reverence you, Divine reality Truth Bliss GOD Sai we bow or show reverence.";
            omsainamonamah_mantra.mantraAudio = R.raw.sai;
            omsainamonamah_mantra.mantraThumb = R.drawable.ic_sai_mantra_thumb;
            omsainamonamah_mantra.mantraBGImages = new int[]{R.drawable.bg_sai_image_1, R.drawable.bg_sai_image_2,
                    R.drawable.bg_sai_image_3, R.drawable.bg_sai_image_4};
            // Eighteen values, the longest list so far. The decimal total is 13.7, and the last
            // value is 0.1.
            omsainamonamah_mantra.mantraWordTimeDiff.add(0.6);
            omsainamonamah_mantra.mantraWordTimeDiff.add(0.9);
            omsainamonamah_mantra.mantraWordTimeDiff.add(0.8);
            omsainamonamah_mantra.mantraWordTimeDiff.add(0.4);
            omsainamonamah_mantra.mantraWordTimeDiff.add(1.4);
            omsainamonamah_mantra.mantraWordTimeDiff.add(0.9);
            omsainamonamah_mantra.mantraWordTimeDiff.add(0.7);
            omsainamonamah_mantra.mantraWordTimeDiff.add(1.0);
            omsainamonamah_mantra.mantraWordTimeDiff.add(0.5);
            omsainamonamah_mantra.mantraWordTimeDiff.add(0.3);
            omsainamonamah_mantra.mantraWordTimeDiff.add(0.9);
            omsainamonamah_mantra.mantraWordTimeDiff.add(0.6);
            omsainamonamah_mantra.mantraWordTimeDiff.add(1.0);
            omsainamonamah_mantra.mantraWordTimeDiff.add(0.9);
            omsainamonamah_mantra.mantraWordTimeDiff.add(1.0);
            omsainamonamah_mantra.mantraWordTimeDiff.add(0.7);
            omsainamonamah_mantra.mantraWordTimeDiff.add(1.0);
            omsainamonamah_mantra.mantraWordTimeDiff.add(0.1);
            // Index 9.
            allMantra.add(omsainamonamah_mantra);


            // Index 10.
            MantraInfo omnamosachidanand_mantra = new MantraInfo();
            omnamosachidanand_mantra.mantraLyricsInListingScreen = "Om Namo Satchidanand Mantra";
            // Two lines with no trailing newline, in both scripts.
            omnamosachidanand_mantra.fullMantraHindi = "ॐ नमो सत्चिदानान्दा\n" +
                    "साई नाथाय नमः";
            omnamosachidanand_mantra.fullMantraEnglish = "Om Namo Satchidananda\n" +
                    "Sai Nathaya Namaha";
            omnamosachidanand_mantra.mantraMeaningHindi = "दिव्य वास्तविकता सत्य आनंद भगवान साईं आपको प्रणाम है |";
            omnamosachidanand_mantra.mantraMeaningEnglish = "Divine reality Truth Bliss GOD Sai we bow or show reverence.";
            omnamosachidanand_mantra.mantraAudio = R.raw.saiomnamosachidanand;
            omnamosachidanand_mantra.mantraThumb = R.drawable.ic_sai_mantras_thumb;
            omnamosachidanand_mantra.mantraBGImages = new int[]{R.drawable.bg_sai_image_1, R.drawable.bg_sai_image_2,
                    R.drawable.bg_sai_image_3, R.drawable.bg_sai_image_4};
            // Seven values with a decimal total of exactly 9.0. The running totals are 0.6, 1.9
            // and 4.3 after the first three.
            omnamosachidanand_mantra.mantraWordTimeDiff.add(0.6);
            omnamosachidanand_mantra.mantraWordTimeDiff.add(1.3);
            omnamosachidanand_mantra.mantraWordTimeDiff.add(2.4);
            omnamosachidanand_mantra.mantraWordTimeDiff.add(0.9);
            omnamosachidanand_mantra.mantraWordTimeDiff.add(1.5);
            omnamosachidanand_mantra.mantraWordTimeDiff.add(1.1);
            omnamosachidanand_mantra.mantraWordTimeDiff.add(1.2);
            // Index 10.
            allMantra.add(omnamosachidanand_mantra);


            // Index 11.
            MantraInfo neelanjan_mantra = new MantraInfo();
            neelanjan_mantra.mantraLyricsInListingScreen = "Shani Mantra - Neelaanjan";
            // Four lines, each ending in a newline, including the last.
            neelanjan_mantra.fullMantraHindi = "नीलांजन समाभासं\n" +
                    "रवि पुत्रंम यमागृजम|\n" +
                    "छाया मार्तण्ड संभूतम\n" +
                    "तम नमामि शनैश्चरम||\n";
            neelanjan_mantra.fullMantraEnglish = "Neelaanjan Samabhaasam\n" +
                    "Raviputram Yamaagrajam|\n" +
                    "Chhaya martand Sambhutam\n" +
                    "Tam namami shaneshcharam||\n";
            // Both meanings are single lines with no newline.
            neelanjan_mantra.mantraMeaningHindi = "नीला-शरीर, आकाश की छाया की तरह दिख रहा है, भगवान सूर्य के पुत्र, भगवान यम (मृत्यु का देवता) का छोटा भाई, आप छाया मां के पुत्र हो, मैं तुम्हारे सामने सिर झुकाता हूं, भगवान शनि";
            neelanjan_mantra.mantraMeaningEnglish = "Blue-bodied, looking like shadow of the sky, son of the Lord Sun, the younger brother of Lord Yama (the God of death), you are the son of mother Chhaya, I bow my head to you, Lord Shani";
            neelanjan_mantra.mantraAudio = R.raw.shanimantra;
            neelanjan_mantra.mantraThumb = R.drawable.ic_shani_mantra_thumb;
            neelanjan_mantra.mantraBGImages = new int[]{R.drawable.bg_shani_image_1, R.drawable.bg_shani_image_2,
                    R.drawable.bg_shani_image_3, R.drawable.bg_shani_image_4};

            // Twelve values, ending with 0.00. The decimal total of 14.2 is already reached at the
            // eleventh value, so the zero leaves it unchanged.
            neelanjan_mantra.mantraWordTimeDiff.add(1.7);
            neelanjan_mantra.mantraWordTimeDiff.add(2.0);
            neelanjan_mantra.mantraWordTimeDiff.add(0.3);
            neelanjan_mantra.mantraWordTimeDiff.add(1.2);
            neelanjan_mantra.mantraWordTimeDiff.add(1.95);
            neelanjan_mantra.mantraWordTimeDiff.add(0.65);
            neelanjan_mantra.mantraWordTimeDiff.add(1.1);
            neelanjan_mantra.mantraWordTimeDiff.add(1.8);
            neelanjan_mantra.mantraWordTimeDiff.add(0.6);
            neelanjan_mantra.mantraWordTimeDiff.add(1.15);
            neelanjan_mantra.mantraWordTimeDiff.add(1.75);
            neelanjan_mantra.mantraWordTimeDiff.add(0.00);


            // Index 11; the blank lines above have no effect.
            allMantra.add(neelanjan_mantra);


            // Index 12, the entry with by far the most values and the longest text.
            MantraInfo ekonkarsatnam_mantra = new MantraInfo();
            ekonkarsatnam_mantra.mantraLyricsInListingScreen = "Ek Onkar Mantra";
            ekonkarsatnam_mantra.fullMantraHindi = "ईक ओंकार सतनाम करतापूरख\n" +
                    "निर्मो निर्वैर अकाल मूरत\n" +
                    "अजूनी सैभंग\n" +
                    "गुरु परसाद जप आद सच जुगाद सच\n" +
                    "है भी सच नानक होसे भी सच\n" +
                    "सोचे सोच ना हो वइ\n" +
                    "जे सोची लख वार\n" +
                    "चुपे चुप ना होवाई\n" +
                    "जे लाई हर लख्तार\n" +
                    "पुखिया पुख ना उतरी\n" +
                    "जे बनना पूरिया पार\n" +
                    "सहस्यनपा लाख वो है\n" +
                    "ता एक ना चले नाल\n" +
                    "के वे सच यारा होई आए\n" +
                    "के वे \u0915\u0942\u0921\u093c\u0947 टूटते पाल\n" +
                    "हुकुम \u0930\u091c\u093c\u093e\u0908 चलना नानक लिखेया नाल";
            // Sixteen lines, the same count as the Hindi lyric above, again with no trailing
            // newline.
            ekonkarsatnam_mantra.fullMantraEnglish = "Ek onkar satnam kartapurakh\n" +
                    "Nirmoh nirvair akaal murat\n" +
                    "Ajuni saibham\n" +
                    "Guru parsad jap aad sach jugaad sach\n" +
                    "Hai bhi sach nanak hose bhi sach\n" +
                    "Soche soch na ho wai\n" +
                    "Je sochi lakh waar\n" +
                    "Chhupe chhup na howai\n" +
                    "Je laai har lakhtaar\n" +
                    "Ukhiya pukh na utari\n" +
                    "Je banna puriya paar\n" +
                    "Sahasyanpa lakh woh hai\n" +
                    "Ta ek na chale naal\n" +
                    "Ke ve sach yaara hoi ae\n" +
                    "Ke ve kude tutte paal\n" +
                    "Hukum rajai chalna nanak likheya naal";
            ekonkarsatnam_mantra.mantraMeaningHindi = "\u0908\u0915 \u0915\u093e \u092e\u0924\u0932\u092c \u0939\u0948 \u0915\u093f \u090f\u0915 \u092d\u0917\u0935\u093e\u0928, \u092a\u0930\u092e \u0935\u093e\u0938\u094d\u0924\u0935\u093f\u0915\u0924\u093e, \u090f\u0915\u092e\u093e\u0924\u094d\u0930 \u0938\u0930\u094d\u0935\u094b\u091a\u094d\u091a\u0924\u093e \u0939\u0948\u0964 \n " +
                    "\u0913\u0902\u0915\u093e\u0930 \u0915\u093e \u0905\u0930\u094d\u0925 \u0939\u0948 \u0915\u093f \u092d\u0917\u0935\u093e\u0928 \u0935\u093f\u092d\u093f\u0928\u094d\u0928 \u0930\u0942\u092a\u094b\u0902, \u0930\u0902\u0917\u094b\u0902 \u0914\u0930 \u0935\u093f\u0936\u0947\u0937\u0924\u093e\u0913\u0902 \u092e\u0947\u0902 \u0905\u092a\u0928\u0947 \u0928\u093f\u0930\u094d\u092e\u093e\u0923 \u092e\u0947\u0902 \u0928\u093f\u0930\u0902\u0924\u0930 \u092a\u094d\u0930\u0915\u091f \u0939\u094b\u0924\u093e \u0939\u0948, \u0914\u0930 \u0907\u0938 \u0924\u0930\u0939 \u092e\u0928\u0941\u0937\u094d\u092f \u0915\u0947 \u0932\u093f\u090f \u091c\u093e\u0928\u0915\u093e\u0930 \u0939\u094b \u091c\u093e\u0924\u093e \u0939\u0948\u0964 \n " +
                    "\u0938\u0924\u0928\u093e\u092e - \u0938\u0924 \u092e\u0924\u0932\u092c \u0939\u0948 \u0915\u093f \u0905\u0938\u094d\u0924\u093f\u0924\u094d\u0935 \u0914\u0930 \u0928\u093e\u092e \u0936\u092c\u094d\u0926\u0936\u0903 \u0928\u093e\u092e \u0915\u0947 \u0930\u0942\u092a \u092e\u0947\u0902 \u0905\u0928\u0941\u0935\u093e\u0926 \u0915\u0930\u0924\u0947 \u0939\u0948\u0902\u0964 \n " +
                    "\u0915\u0930\u094d\u0924\u093e \u0915\u093e \u0936\u093e\u092c\u094d\u0926\u093f\u0915 \u0905\u0930\u094d\u0925 \u0939\u0948 \u0926\u094d\u0935\u093e\u0930, \u0928\u093f\u0930\u094d\u092e\u093e\u0924\u093e\u0964 \n " +
                    "\u092a\u0941\u0930\u0916 \u0915\u093e \u0936\u093e\u092c\u094d\u0926\u093f\u0915 \u0905\u0930\u094d\u0925 \u0939\u0948 - \u092e\u0928\u0941\u0937\u094d\u092f, \u092a\u0924\u093f, \u092e\u0942\u0932 \u0930\u0942\u092a \u0938\u0947 \u090f\u0915 \u092a\u0941\u0930\u0941\u0937 \u0935\u094d\u092f\u0915\u094d\u0924\u093f\u0964 \n " +
                    "\u0928\u093f\u0930\u094d\u092d\u094b \u0915\u093e \u092e\u0924\u0932\u092c \u0921\u0930 \u0915\u0947 \u092c\u093f\u0928\u093e \u0939\u094b\u0924\u093e \u0939\u0948\u0964 \u092d\u093e\u0913 \u0938\u091a\u092e\u0941\u091a \u0921\u0930 \u0915\u0947 \u0930\u0942\u092a \u092e\u0947\u0902 \u0905\u0928\u0941\u0935\u093e\u0926 \u0915\u0930\u0924\u093e \u0939\u0948, \u0914\u0930 \u0928\u093f\u0930 \u092c\u093f\u0928\u093e \u0905\u0928\u0941\u0935\u093e\u0926 \u0915\u0947 \u0905\u0928\u0941\u0935\u093e\u0926 \u0915\u0930\u0924\u093e \u0939\u0948\u0964 \n " +
                    "\u0928\u093f\u0930\u094d\u0935\u0948\u0930 \u0915\u093e \u092e\u0924\u0932\u092c \u0928\u092b\u0930\u0924 \u0915\u0947 \u092c\u093f\u0928\u093e \u0939\u094b\u0924\u093e \u0939\u0948\u0964 \u0935\u0948\u092f\u0930 \u0915\u093e \u0936\u093e\u092c\u094d\u0926\u093f\u0915 \u0930\u0942\u092a \u0938\u0947 \u0936\u0924\u094d\u0930\u0941\u0924\u093e, \u0936\u0924\u094d\u0930\u0941\u0924\u093e, \u0914\u0930 \u0928\u093f\u0930 \u0905\u0928\u0941\u0935\u093e\u0926 \u0915\u0947 \u0930\u0942\u092a \u092e\u0947\u0902 \u0905\u0928\u0941\u0935\u093e\u0926 \u0915\u093f\u092f\u093e \u091c\u093e\u0924\u093e \u0939\u0948\u0964 \n " +
                    "\u0905\u0915\u093e\u0932 \u0915\u093e \u092e\u0924\u0932\u092c \u0938\u092e\u092f \u0938\u0947 \u092a\u0930\u0947 \u0939\u094b\u0928\u093e \u0939\u0948\u0964 \u0905\u0915\u093e\u0932 \u0915\u093e \u0936\u093e\u092c\u094d\u0926\u093f\u0915 \u0930\u0942\u092a \u0938\u0947 \u092e\u0943\u0924\u094d\u092f\u0941 \u092f\u093e \u0938\u092e\u092f \u0915\u0947 \u0905\u0927\u0940\u0928 \u0905\u0928\u0941\u0935\u093e\u0926 \u0928\u0939\u0940\u0902 \u0939\u094b\u0924\u093e \u0939\u0948 \n " +
                    "\u092e\u0941\u0930\u0924 \u0915\u093e \u0936\u093e\u092c\u094d\u0926\u093f\u0915 \u0930\u0942\u092a \u0938\u0947 \u0930\u0942\u092a, \u091b\u0935\u093f, \u0906\u0915\u093e\u0930 \u0915\u0947 \u0930\u0942\u092a \u092e\u0947\u0902 \u0905\u0928\u0941\u0935\u093e\u0926 \u0915\u093f\u092f\u093e \u091c\u093e\u0924\u093e \u0939\u0948\u0964 \n " +
                    "\u0905\u091c\u0942\u0928\u0940 \u0915\u093e \u092e\u0924\u0932\u092c \u091c\u0928\u094d\u092e\u091c\u093e\u0924 / \u0905\u0935\u0924\u093e\u0930 \u0928\u0939\u0940\u0902 \u0939\u0948\u0964 \u091c\u0942\u0928 \u090f\u0915 \u0938\u094d\u0924\u094d\u0930\u0940 \u0938\u0902\u091c\u094d\u091e\u093e \u0939\u0948 \u0914\u0930 \u0936\u093e\u092c\u094d\u0926\u093f\u0915 \u0930\u0942\u092a \u0938\u0947 \u0905\u0938\u094d\u0924\u093f\u0924\u094d\u0935, \u091c\u0928\u094d\u092e, \u090f\u0915 \u0905\u0928\u0941\u0935\u093e\u0926 \u0915\u0947 \u0930\u0942\u092a \u092e\u0947\u0902 \u0905\u0928\u0941\u0935\u093e\u0926 \u0915\u0930\u0924\u093e \u0939\u0948\u0964 \n " +
                    "\u0938\u0948\u092d\u0902\u0917 \u0915\u093e \u0905\u0930\u094d\u0925 \u0938\u094d\u0935\u092f\u0902 \u0905\u0938\u094d\u0924\u093f\u0924\u094d\u0935 \u092e\u0947\u0902 \u0939\u0948\u0964 \u0936\u092c\u094d\u0926 \u0938\u093e\u0907\u092c\u093e\u0928 \u0938\u0902\u0938\u094d\u0915\u0943\u0924 \u0936\u092c\u094d\u0926 \u0938\u094d\u0935\u092f\u0902\u092d\u0942 \u092e\u0947\u0902 \u092a\u0948\u0926\u093e \u0939\u094b\u0924\u093e \u0939\u0948 \u0914\u0930 \u0907\u0938\u0915\u093e \u0905\u0928\u0941\u0935\u093e\u0926 \u0938\u094d\u0935\u092f\u0902 \u0905\u0938\u094d\u0924\u093f\u0924\u094d\u0935 \u092e\u0947\u0902 \u0915\u093f\u092f\u093e \u091c\u093e\u0924\u093e \u0939\u0948\u0964 \u0935\u093e\u0938\u094d\u0924\u0935 \u092e\u0947\u0902 \u0905\u0938\u094d\u0924\u093f\u0924\u094d\u0935 \u0915\u093e \u0905\u0930\u094d\u0925 \u092f\u0939 \u0939\u0948 \u0915\u093f \u0935\u0939 \u0906\u0924\u094d\u092e\u0928\u093f\u0930\u094d\u092d\u0930 \u0939\u0948, \u0909\u0938\u0915\u0947 \u092a\u093e\u0938 \u0915\u094b\u0908 \u0938\u092e\u0930\u094d\u0925\u0928 \u0928\u0939\u0940\u0902 \u0939\u0948 \u0914\u0930 \u0935\u0939 \u0938\u094d\u0935\u092f\u0902 \u0939\u0940 \u0905\u0938\u094d\u0924\u093f\u0924\u094d\u0935 \u092e\u0947\u0902 \u0939\u0948, \u0935\u0939 \u0938\u094d\u0935\u092f\u0902 \u092a\u0948\u0926\u093e \u0939\u0941\u0906 \u0939\u0948 \u0914\u0930 \u0907\u0938\u0915\u093e \u0915\u094b\u0908 \u0909\u0924\u094d\u092a\u0924\u094d\u0924\u093f \u0928\u0939\u0940\u0902 \u0939\u0948\u0964 \n " +
                    "\u0917\u0941\u0930\u0941 \u092a\u094d\u0930\u0938\u093e\u0926 \u0915\u093e \u092e\u0924\u0932\u092c \u0936\u093e\u0926 \u0917\u0941\u0930\u0941 (\u092f\u093e \u0932\u0918\u0941 \u0917\u0941\u0930\u0941 \u092e\u0947\u0902)\u0964 \u0917\u0941\u0930\u0941 \u0917\u0941\u0930\u0941 \u0915\u094b \u0926\u0930\u094d\u0936\u093e\u0924\u093e \u0939\u0948: \u0906\u0927\u094d\u092f\u093e\u0924\u094d\u092e\u093f\u0915 \u0917\u0941\u0930\u0941, \u0906\u0927\u094d\u092f\u093e\u0924\u094d\u092e\u093f\u0915 \u0917\u093e\u0907\u0921 \u092f\u093e \u0906\u0927\u094d\u092f\u093e\u0924\u094d\u092e\u093f\u0915 \u0936\u093f\u0915\u094d\u0937\u0915\u0964 \u092a\u094d\u0930\u0938\u093e\u0926 \u0938\u091a\u092e\u0941\u091a \u0915\u0943\u092a\u093e \u0915\u0947 \u0930\u0942\u092a \u092e\u0947\u0902 \u0905\u0928\u0941\u0935\u093e\u0926 \u0915\u0930\u0924\u0947 \u0939\u0948\u0902, \u0907\u0938\u0932\u093f\u090f, \u0909\u0928\u094d\u0939\u0947\u0902 \u092a\u094d\u0930\u092c\u0941\u0926\u094d\u0927\u0924\u093e \u0915\u0940 \u0915\u0943\u092a\u093e \u0938\u0947 \u092a\u094d\u0930\u093e\u092a\u094d\u0924 \u0915\u093f\u092f\u093e \u091c\u093e\u0924\u093e \u0939\u0948\u0964 \u091c\u092a- \u0909\u0928\u0915\u0947 \u0928\u093e\u092e \u092a\u0930 \u0927\u094d\u092f\u093e\u0928 \u0926\u0947\u0902 \n " +
                    "\u0906\u0926 \u0938\u091a - \u0915\u094d\u092f\u094b\u0902\u0915\u093f \u091c\u092c \u0935\u0939 \u0938\u092e\u092f \u092c\u0940\u0924 \u0917\u092f\u093e \u0924\u094b \u0935\u0939 \u0938\u091a \u0925\u093e \n " +
                    "\u091c\u0941\u0917\u093e\u0926 \u0938\u091a - \u0935\u0939 \u092f\u0941\u0917 \u0915\u0947 \u092c\u093e\u0926 \u0938\u0947 \u0938\u091a \u0930\u0939\u093e \u0939\u0948 \n " +
                    "\u0939\u0948 \u092d\u0940 \u0938\u091a - \u0935\u0939 \u0905\u092d\u0940 \u092d\u0940 \u0938\u091a \u0939\u0948 \n " +
                    "\u0928\u093e\u0928\u093e\u0915 \u0939\u094b\u0938\u0940 \u092d\u0940 \u0938\u091a - \u0917\u0941\u0930\u0941 \u0928\u093e\u0928\u0915 \u0915\u0939\u0924\u0947 \u0939\u0948\u0902 \u0915\u093f \u0935\u0939 \u0939\u092e\u0947\u0936\u093e \u0915\u0947 \u0932\u093f\u090f \u0938\u091a \u0939\u094b\u0917\u093e \n";
            // Seventeen lines with no trailing newline. The line beginning " Moorat" starts with a
            // space and continues the gloss from the line before it.
            ekonkarsatnam_mantra.mantraMeaningEnglish = "Ik means there is but one God, the Ultimate Reality, the Sole Supreme Being.\n" +
                    "Onkar means that God manifests Himself ceaselessly throughout His Creation in diverse forms, colors, and features, and in this way becomes knowable to man.\n" +
                    "Satnam – Sat means beingness and Nam literally translate as the Name.\n" +
                    "Karta literally means the Doer, the Creator.\n" +
                    "Purakh literally means – man, husband, basically a male person.\n" +
                    "Nirbhao means without fear. Bhao literally translates as fear, and Nir translates as without.\n" +
                    "Nirvair means without hate. Vair literally translates as enmity, hostility, and Nir translates without.\n" +
                    "Akaal Moorat means Being beyond time. Akaal literally translates as not subject to death or time\n" +
                    " Moorat literally translates as form, image, shape.\n" +
                    "Ajoonee means unborn/not-incarnated. Joon is a feminine noun and literally translates as existence, birth, the A translates as Beyond.\n" +
                    "Saibhan means Self-existent. The word saibhan originates in the Sanskrit word swayambhu and is translated as self-existent. The actually meaning of self-existent is that He is self-creating, has no support except His own and He exists by Himself, He is self-begotten and has no origin.\n" +
                    "Gur Prasaad means by the favor of the Shabad Guru ( or in short Gur). Gur signifies Guru: Spiritual Master, Spiritual Guide or Spiritual Teacher. Prasad literally translates as grace, favor, hence, He is attained by the Grace of the Enlightener.\n" +
                    "Jap - Meditate upon His Name\n" +
                    "Aad Sach - For He was True when Time Began\n" +
                    "Jugaad Sach - He has been True since the Ages\n" +
                    "Hai Bhi Sach - He is still True\n" +
                    "Nanak Hosi Bhi Sach - Guru Nanak says He will forever be True";
            ekonkarsatnam_mantra.mantraAudio = R.raw.ekonkaarsatnam;
            ekonkarsatnam_mantra.mantraThumb = R.drawable.ic_sai_nanak_thumb;
            // Five background IDs here, one of the two entries with more than four.
            ekonkarsatnam_mantra.mantraBGImages = new int[]{R.drawable.bg_nanak_image_1, R.drawable.bg_nanak_image_2,
                    R.drawable.bg_nanak_image_3, R.drawable.bg_nanak_image_4,R.drawable.bg_nanak_image_5};
            // Seventy-six values, far more than any other entry. The first three give running
            // totals 0.4, 2.0 and 4.2.
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(0.4);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(1.6);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(2.2);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(2.3);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(1.9);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(2.0);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(0.8);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(1.7);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(0.9);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(3.3);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(0.5);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(1.9);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(1.5);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(0.6);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(1.0);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(0.9);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(1.0);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(0.2);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(0.5);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(1.0);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(0.7);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(1.5);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(0.7);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(2.6);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(0.8);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(0.5);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(0.3);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(0.3);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(1.3);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(0.3);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(0.7);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(0.5);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(1.7);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(0.7);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(0.5);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(0.3);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(1.5);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(0.4);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(0.4);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(0.6);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(2.0);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(0.7);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(0.3);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(0.5);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(3.8);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(0.4);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(0.8);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(0.6);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(1.6);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(1.4);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(0.4);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(0.2);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(1.3);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(0.2);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(0.4);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(0.4);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(0.6);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(1.8);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(0.2);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(0.1);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(0.5);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(0.7);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(0.3);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(3.4);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(0.2);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(0.1);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(1.1);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(0.7);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(1.6);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(0.6);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(0.7);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(1.5);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(0.8);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(2.1);
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(2.5);
            // The last of the 76 values. The largest single values in this list are 3.8, 3.4 and
            // 3.3.
            ekonkarsatnam_mantra.mantraWordTimeDiff.add(2.76);




            // Index 12; the four blank lines above have no effect.
            allMantra.add(ekonkarsatnam_mantra);


            // Index 13.
            MantraInfo omnamoarihantanam_mantra = new MantraInfo();
            omnamoarihantanam_mantra.mantraLyricsInListingScreen = "Navkar Mantra";
            omnamoarihantanam_mantra.fullMantraHindi = "ॐ नमो अरिहंताणं।\n" +
                    "\u0950 \u0928\u092e\u094b \u094d\u0930\u0940\u0938\u093f\u0926\u094d\u0927\u093e\u0923\u0902\u0964\n" +
                    "\u0950 \u0928\u092e\u094b \u0905\u093e\u092f\u0930\u093f\u092f\u093e\u0923\u0902\u0964\n" +
                    "ॐ नमो उवज्झायाणं।\n" +
                    "नमो लोए सव्वसाहूणं।\n" +
                    "ऐसो पंच नमोक्कारो सव्व पावप्पणासणो।\n" +
                    "मंगलाणं च सव्वेसिं, पढमं हवई मंगलं ।\n";
            // Seven lines, each with a trailing newline, the same count as the Hindi lyric above.
            omnamoarihantanam_mantra.fullMantraEnglish = "AUM namo ariha.ntaaNa.n।\n" +
                    "AUM namo shrisiddhaanaM।\n" +
                    "AUM namo aayariyaanaM।\n" +
                    "AUM namo uvajjhaayaanaM।\n" +
                    "namo loe savvasaahUNaM।\n" +
                    "aiso pancha namokkaaro savva paavappaNaasaNo।\n" +
                    "mangalaaNaM cha savvesiM paDamaM havai ma.ngalaM\n";
            // Nine lines here against seven in the English meaning below. The two meanings are
            // independent strings with no required match.
            omnamoarihantanam_mantra.mantraMeaningHindi = "णमो अरिहंताणं – मैं अरिहंतों को नमन करता हूँ ।\n" +
                    "मणमो सिद्धाणं – मैं सिद्धों को नमन करता हूँ ।\n" +
                    "णमो आयरियाणं – मैं आचार्यो को नमन करता हूँ ।\n" +
                    "णमो उवज्झायाणं – मैं उपाध्याओ को नमन करता हूँ ।\n" +
                    "णमो लोए सव्व साहूणं – मैं लोक (जगत्) के सर्व साधुओ को नमन करता हूँ ।\n" +
                    "एसोपंचणमोक्कारो – ये पाँच नमन के उच्चार\n" +
                    "सव्वपावप्पणासणो – सभी पापो का पूरा नाश करते हैं ।\n" +
                    "मंगला णं च सव्वेसिं – और, सभी मंगलों में\n" +
                    "पडमम हवई मंगलं – यह बिलकुल प्रथम मंगल हैं ।\n";
            omnamoarihantanam_mantra.mantraMeaningEnglish = "I bow to the (arihants) liberated ones\n" +
                    "I bow to the (siddhas) perfecetd ones\n" +
                    "I bow to the (acharyas) preceptors\n" +
                    "I bow to the (Upadhyâyas) teachers\n" +
                    "I bow to all the (sadhus) saints\n" +
                    "This five-fold bowing destroys all sins and obstacles\n" +
                    "and of all auspicious mantras, is the first and foremost one.\n";
            omnamoarihantanam_mantra.mantraAudio = R.raw.omnamoarihantanam;
            omnamoarihantanam_mantra.mantraThumb = R.drawable.ic_jain_mantra_thumb;
            omnamoarihantanam_mantra.mantraBGImages = new int[]{R.drawable.bg_jain_image_1, R.drawable.bg_jain_image_2,
                    R.drawable.bg_jain_image_3, R.drawable.bg_jain_image_4};
            // Twenty-seven values. The triple 0.9, 0.9, 2.9 appears at positions 1–3, 7–9, 10–12
            // and 13–15, and the decimal total is 42.05.
            omnamoarihantanam_mantra.mantraWordTimeDiff.add(0.9);
            omnamoarihantanam_mantra.mantraWordTimeDiff.add(0.9);
            omnamoarihantanam_mantra.mantraWordTimeDiff.add(2.9);
            omnamoarihantanam_mantra.mantraWordTimeDiff.add(0.9);
            omnamoarihantanam_mantra.mantraWordTimeDiff.add(0.7);
            omnamoarihantanam_mantra.mantraWordTimeDiff.add(3.1);
            omnamoarihantanam_mantra.mantraWordTimeDiff.add(0.9);
            omnamoarihantanam_mantra.mantraWordTimeDiff.add(0.9);
            omnamoarihantanam_mantra.mantraWordTimeDiff.add(2.9);
            omnamoarihantanam_mantra.mantraWordTimeDiff.add(0.9);
            omnamoarihantanam_mantra.mantraWordTimeDiff.add(0.9);
            omnamoarihantanam_mantra.mantraWordTimeDiff.add(2.9);
            omnamoarihantanam_mantra.mantraWordTimeDiff.add(0.9);
            omnamoarihantanam_mantra.mantraWordTimeDiff.add(0.9);
            omnamoarihantanam_mantra.mantraWordTimeDiff.add(2.9);
            omnamoarihantanam_mantra.mantraWordTimeDiff.add(1.1);
            omnamoarihantanam_mantra.mantraWordTimeDiff.add(0.9);
            omnamoarihantanam_mantra.mantraWordTimeDiff.add(2.7);
            omnamoarihantanam_mantra.mantraWordTimeDiff.add(1.1);
            omnamoarihantanam_mantra.mantraWordTimeDiff.add(3.5);
            omnamoarihantanam_mantra.mantraWordTimeDiff.add(1.7);
            omnamoarihantanam_mantra.mantraWordTimeDiff.add(0.65);
            omnamoarihantanam_mantra.mantraWordTimeDiff.add(2.4);
            omnamoarihantanam_mantra.mantraWordTimeDiff.add(1.15);
            omnamoarihantanam_mantra.mantraWordTimeDiff.add(1.2);
            omnamoarihantanam_mantra.mantraWordTimeDiff.add(2.1);
            // The final value, 0.05, is the smallest in this entry's list.
            omnamoarihantanam_mantra.mantraWordTimeDiff.add(0.05);
            // Index 13.
            allMantra.add(omnamoarihantanam_mantra);


            // Index 14.
            MantraInfo budha_mantra = new MantraInfo();
            budha_mantra.mantraLyricsInListingScreen = "Budha Mantra";
            // Three lines, each ending in a newline. The English version below matches that layout
            // with "|" in place of "।".
            budha_mantra.fullMantraHindi = "बुद्धं शरणं गच्छामि।\n" +
                    "धर्मं शरणं गच्छामि।\n" +
                    "संघं शरणं गच्छामि।\n";
            budha_mantra.fullMantraEnglish = "Buddham saranam gacchami|\n" +
                    "Dharmmam saranam gacchami|\n" +
                    "Sangham saranam gacchami|\n";
            // Each Hindi line ends with a space before "\n", and the last line ends with a space
            // and no newline. The English meaning below has neither.
            budha_mantra.mantraMeaningHindi = "मैं बुद्ध की शरण में जाता हूं। \n" +
                    "मैं धर्म की शरण में जाता हूं। \n" +
                    "मैं संघ की शरण में जाता हूं ";
            budha_mantra.mantraMeaningEnglish = "I go to the Buddha for refuge.\n" +
                    "I go to the Dharmma for refuge.\n" +
                    "I go to the Sangha for refuge.";
            budha_mantra.mantraAudio = R.raw.buddhamsaranamgacchami;
            budha_mantra.mantraThumb = R.drawable.ic_buddha_mantras_thumb;
            budha_mantra.mantraBGImages = new int[]{R.drawable.bg_budha_image_1, R.drawable.bg_budha_image_2,
                    R.drawable.bg_budha_image_3, R.drawable.bg_budha_image_4};
            // Ten values, the last 0.0, with a decimal total of 44.4. Three of them, 7.0, 6.1 and
            // 7.1, exceed 6, the largest steps outside the two long lists at indexes 12 and 16.
            budha_mantra.mantraWordTimeDiff.add(4.5);
            budha_mantra.mantraWordTimeDiff.add(3.8);
            budha_mantra.mantraWordTimeDiff.add(7.0);
            budha_mantra.mantraWordTimeDiff.add(3.6);
            budha_mantra.mantraWordTimeDiff.add(4.1);
            budha_mantra.mantraWordTimeDiff.add(6.1);
            budha_mantra.mantraWordTimeDiff.add(4.2);
            budha_mantra.mantraWordTimeDiff.add(4.0);
            budha_mantra.mantraWordTimeDiff.add(7.1);
            budha_mantra.mantraWordTimeDiff.add(0.0);

            // Index 14.
            allMantra.add(budha_mantra);


            // Index 15.
            MantraInfo hanuman_mantra = new MantraInfo();
            hanuman_mantra.mantraLyricsInListingScreen = "OM Namo Hanumate Mantra";
            // Both lyrics break after the same word into two lines, with no trailing newline.
            hanuman_mantra.fullMantraHindi = "ॐ नमो हनुमते भय\n" +
                    "भंजनाय सुखम कुरु फट स्वहा";
            hanuman_mantra.fullMantraEnglish = "OM Namo Hanumate Bhaya\n" +
                    "Bhanjanaya Sukham Kuru Phat Svaha";
            // Six lines. The fourth ends with "\n " so the fifth begins with a space, and the text
            // ends with "\n".
            hanuman_mantra.mantraMeaningHindi = "ॐ : सर्वोच्च आमंत्रण का प्रतिनिधित्व करता है\n" +
                    "नमो : कुल आत्म-समर्पण, पूर्ण आत्मसमर्पण, आपके प्रति सम्मानित आराधनाओं का प्रतिनिधित्व करता है \n" +
                    "हनुमते : शक्ति, साहस, समर्पण, पवनपुत्र \n" +
                    "भय भंजनाय : सभी भयों को नष्ट करना \n " +
                    "सुखम कुरु : और खुशी, आनंद \n" +
                    "फट स्वहा : अस्त्र बीज  है जो आंतरिक आग की पेशकश,  है। \n";
            // The same six-line layout in English. Here the third line ends with "\n ", which puts
            // a space at the start of the fourth.
            hanuman_mantra.mantraMeaningEnglish = "OM : represents the supreme invocation, the invocation to the Supreme\n" +
                    "NAMO : represents total self-giving, perfect surrender, my respectful obeisances unto you\n" +
                    "HANUMATE, is hindu god, represents strength, courage, dedication, Pavanputra\n " +
                    "BHAYBHANJANAYA, is removing, destroying all fears\n" +
                    "SUKHAM KURU, and giving happiness, joy\n" +
                    "PHAT SWAHA, is astra beej, offered to internal fire.\n";
            hanuman_mantra.mantraAudio = R.raw.omnamohanumate;
            hanuman_mantra.mantraThumb = R.drawable.ic_hanumanji_mantra_thumb;
            hanuman_mantra.mantraBGImages = new int[]{R.drawable.bg_hanuman_image_1, R.drawable.bg_hanuman_image_2,
                    R.drawable.bg_hanuman_image_3, R.drawable.bg_hanuman_image_4};
            // Ten values with a decimal total of 19.8. The running totals are 2.4, 3.95 and 7.2
            // after the first three.
            hanuman_mantra.mantraWordTimeDiff.add(2.4);
            hanuman_mantra.mantraWordTimeDiff.add(1.55);
            hanuman_mantra.mantraWordTimeDiff.add(3.25);
            hanuman_mantra.mantraWordTimeDiff.add(0.6);
            hanuman_mantra.mantraWordTimeDiff.add(4.0);
            hanuman_mantra.mantraWordTimeDiff.add(1.8);
            hanuman_mantra.mantraWordTimeDiff.add(1.5);
            hanuman_mantra.mantraWordTimeDiff.add(0.7);
            hanuman_mantra.mantraWordTimeDiff.add(2.8);
            hanuman_mantra.mantraWordTimeDiff.add(1.2);

            // Index 15.
            allMantra.add(hanuman_mantra);


            // Index 16.
            MantraInfo gurumantra_mantra = new MantraInfo();
            gurumantra_mantra.mantraLyricsInListingScreen = "Guru Mantra";
            // Four lines, each ending in a newline, mirrored line for line by the English
            // transliteration below.
            gurumantra_mantra.fullMantraHindi = "गुरुर्ब्रह्मा गुरुर्विष्णुर्\n" +
                    "गुरुर्देवो महेश्वरः।\n" +
                    "गुरुःसाक्षात् परम्ब्रह्म\n" +
                    "तस्मै श्री गुरवे नमः॥\n";
            gurumantra_mantra.fullMantraEnglish = "gururbrahmaa gururvishhNur\n" +
                    "gururdevo maheshvaraH|\n" +
                    "guruHsaakShaat parambrahma\n" +
                    "tasmai shrii gurave namaH||\n";
            gurumantra_mantra.mantraMeaningHindi = "गुरु ब्रह्मा हैं, गुरु विष्णु है, गुरु देव महेश्वर (शिव) है। गुरू वास्तव में सर्वोच्च ब्राह्मण है, उस गुरु को नमस्कार करते हैं।";
            gurumantra_mantra.mantraMeaningEnglish = "The Guru is Brahma, the Guru is Vishnu, the Guru Deva is Maheswara (Shiva).The Guru is Verily the Para-Brahman (Supreme Brahman) Salutations to that Guru.";
            gurumantra_mantra.mantraAudio = R.raw.gurumantra;
            gurumantra_mantra.mantraThumb = R.drawable.ic_guru_mantra_thumb;
            // Five background IDs, bg_guru_image_1 to 5. This is the second entry whose array is
            // longer than four.
            gurumantra_mantra.mantraBGImages = new int[]{R.drawable.bg_guru_image_1, R.drawable.bg_guru_image_2,
                    R.drawable.bg_guru_image_3, R.drawable.bg_guru_image_4, R.drawable.bg_guru_image_5};
            // Eleven values, where 1.924 is the only one with three decimals. The first two give
            // 8.4 + 5.6 = 14.0, and the decimal total is 41.874.
            gurumantra_mantra.mantraWordTimeDiff.add(8.4);
            gurumantra_mantra.mantraWordTimeDiff.add(5.6);
            gurumantra_mantra.mantraWordTimeDiff.add(3.42);
            gurumantra_mantra.mantraWordTimeDiff.add(5.08);
            gurumantra_mantra.mantraWordTimeDiff.add(3.65);
            gurumantra_mantra.mantraWordTimeDiff.add(6.65);
            gurumantra_mantra.mantraWordTimeDiff.add(1.6);
            gurumantra_mantra.mantraWordTimeDiff.add(1.08);
            gurumantra_mantra.mantraWordTimeDiff.add(2.14);
            gurumantra_mantra.mantraWordTimeDiff.add(2.33);
            gurumantra_mantra.mantraWordTimeDiff.add(1.924);

            // Index 16.
            allMantra.add(gurumantra_mantra);


            // Index 17. It and index 18 share the same four vishnu background IDs, each in its own
            // array.
            MantraInfo shantakaram_mantra = new MantraInfo();
            shantakaram_mantra.mantraLyricsInListingScreen = "Shantakaram Mantra";
            // Eight lines, each ending in a newline. The English version below also has eight.
            shantakaram_mantra.fullMantraHindi = "शान्ताकारं भुजगशयनं\n" +
                    "पद्मनाभं सुरेशं\n" +
                    "विश्वाधारं गगनसदृशं\n" +
                    "मेघवर्ण शुभाङ्गम्।\n" +
                    "लक्ष्मीकान्तं कमलनयनं\n" +
                    "योगिभिर्ध्यानगम्यम्\n" +
                    "वन्दे विष्णुं भवभयहरं\n" +
                    "सर्वलोकैकनाथम्॥\n";
            shantakaram_mantra.fullMantraEnglish = "Shaanta-Aakaaram Bhujaga-Shayanam\n" +
                    "Padma-Naabham Sura-Iisham\n" +
                    "Vishva-Aadhaaram Gagana-Sadrsham\n" +
                    "Megha-Varnna Shubha-Anggam|\n" +
                    "Lakssmii-Kaantam Kamala-Nayanam\n" +
                    "Yogibhir-Dhyaana-Gamyam\n" +
                    "Vande Vissnnum Bhava-Bhaya-Haram\n" +
                    "Sarva-Loka-Eka-Naatham||\n";
            shantakaram_mantra.mantraMeaningHindi = "शान्ताकारं – जिनकी आकृति अतिशय शांत है, वह जो धीर क्षीर गंभीर हैं,\n" +
                    "भुजग-शयनं – जो शेषनाग की शैया पर शयन किए हुए हैं (विराजमान हैं),\n" +
                    "पद्मनाभं – जिनकी नाभि में कमल है,\n" +
                    "सुरेशं – जो \u200dदेवताओं के भी ईश्वर और\n" +
                    "विश्वाधारं – जो संपूर्ण जगत के आधार हैं, संपूर्ण विश्व जिनकी रचना है,\n" +
                    "गगन-सदृशं – जो आकाश के सदृश सर्वत्र व्याप्त हैं,\n" +
                    "मेघवर्ण – नीलमेघ के समान जिनका वर्ण है,\n" +
                    "शुभाङ्गम् – अतिशय सुंदर जिनके संपूर्ण अंग हैं, जो अति मनभावन एवं सुंदर है\n" +
                    "लक्ष्मीकान्तं – ऐसे लक्ष्मीपति,\n" +
                    "कमल-नयनं – कमलनेत्र (जिनके नयन कमल के समान सुंदर हैं)\n" +
                    "योगिभिर्ध्यानगम्यम् – (योगिभिर – ध्यान – गम्यम्) – जो योगियों द्वारा ध्यान करके प्राप्त किए जाते हैं, (योगी जिनको प्राप्त करने के लिया हमेशा ध्यानमग्न रहते हैं)\n" +
                    "वन्दे विष्णुं – भगवान श्रीविष्णु को मैं प्रणाम करता हूँ (ऐसे परमब्रम्ह श्री विष्णु को मेरा नमन है)\n" +
                    "भवभय-हरं – जो जन्म-मरण रूप भय का नाश करने वाले हैं, जो सभी भय को नाश करने वाले हैं\n" +
                    "सर्वलोकैक-नाथम् – जो संपूर्ण लोकों के स्वामी हैं, सभी चराचर जगत के ईश्वर हैं\n";
            // Twenty-six word-by-word lines, each ending in a newline. This makes it longer than
            // the Hindi meaning above, with no line-for-line match.
            shantakaram_mantra.mantraMeaningEnglish = "Shaanta– He who has the peace\n" +
                    "Kaaram– demeanor and visage\n" +
                    "shayanam– He who sleeps and reposes\n" +
                    "bhujaga– on the serpents\n" +
                    "padma– He who has a lotus shaped\n" +
                    "naabham– Navel\n" +
                    "Suresham– of all the gods\n" +
                    "dhaaram– He who holds the\n" +
                    "vishwaa– universe in his hands.\n" +
                    "sadrasham– He whose vision exceeds\n" +
                    "gagana– beyond all the skies\n" +
                    "varanam– He whose color and visage is\n" +
                    "megha– changeable like the clouds\n" +
                    "shubh– he who is filled with goodness\n" +
                    "aangam– in every part of his body.\n" +
                    "kaantam– He who is the husband\n" +
                    "lakshmi– of the goddess of wealth\n" +
                    "kamala– like a lotus flower\n" +
                    "agamyam– he who yogis yearn to reach\n" +
                    "dhyaana– through meditation\n" +
                    "Vande– I sing praised\n" +
                    "Haram– He who removes\n" +
                    "bhaya– Fears\n" +
                    "bhava– due to our inborn nature\n" +
                    "naatham– Master\n" +
                    "sarva lokaika– Entire Universe\n";
            shantakaram_mantra.mantraAudio = R.raw.shantakaram;
            shantakaram_mantra.mantraThumb = R.drawable.ic_vishnu_mantra_thumb;
            shantakaram_mantra.mantraBGImages = new int[]{R.drawable.bg_vishnu_image_1, R.drawable.bg_vishnu_image_2,
                    R.drawable.bg_vishnu_image_3, R.drawable.bg_vishnu_image_4};
            // Sixteen values. The running total is 8.8 after four values, and the decimal total is
            // 33.1.
            shantakaram_mantra.mantraWordTimeDiff.add(3.0);
            shantakaram_mantra.mantraWordTimeDiff.add(2.0);
            shantakaram_mantra.mantraWordTimeDiff.add(1.65);
            shantakaram_mantra.mantraWordTimeDiff.add(2.15);
            shantakaram_mantra.mantraWordTimeDiff.add(1.9);
            shantakaram_mantra.mantraWordTimeDiff.add(2.0);
            shantakaram_mantra.mantraWordTimeDiff.add(1.5);
            shantakaram_mantra.mantraWordTimeDiff.add(2.2);
            shantakaram_mantra.mantraWordTimeDiff.add(1.95);
            shantakaram_mantra.mantraWordTimeDiff.add(2.0);
            shantakaram_mantra.mantraWordTimeDiff.add(3.85);
            shantakaram_mantra.mantraWordTimeDiff.add(0.9);
            shantakaram_mantra.mantraWordTimeDiff.add(0.9);
            shantakaram_mantra.mantraWordTimeDiff.add(2.0);
            shantakaram_mantra.mantraWordTimeDiff.add(3.8);
            shantakaram_mantra.mantraWordTimeDiff.add(1.3);

            // Index 17.
            allMantra.add(shantakaram_mantra);


            // Index 18.
            MantraInfo swaminarayan_mantra = new MantraInfo();
            swaminarayan_mantra.mantraLyricsInListingScreen = "Swami Narayan Mantra";
            // Four lines in each script. The first two are identical, as are the last two, and
            // each repetition is stored in full.
            swaminarayan_mantra.fullMantraHindi = "स्वामी नारायण नारायण हरि हरि।\n" +
                    "स्वामी नारायण नारायण हरि हरि।\n" +
                    "जय जय नारायण नारायण हरि हरि।\n" +
                    "जय जय नारायण नारायण हरि हरि।।\n";
            swaminarayan_mantra.fullMantraEnglish = "Swami Narayan Narayan Hari Hari।\n" +
                    "Swami Narayan Narayan Hari Hari।\n" +
                    "Jai Jai Narayan Narayan Hari Hari।\n" +
                    "Jai Jai Narayan Narayan Hari Hari।।\n";
            swaminarayan_mantra.mantraMeaningHindi = "";
            swaminarayan_mantra.mantraMeaningEnglish = "";
            swaminarayan_mantra.mantraAudio = R.raw.swaminarayan;
            swaminarayan_mantra.mantraThumb = R.drawable.ic_vishnu_mantras_thumb;
            swaminarayan_mantra.mantraBGImages = new int[]{R.drawable.bg_vishnu_image_1, R.drawable.bg_vishnu_image_2,
                    R.drawable.bg_vishnu_image_3, R.drawable.bg_vishnu_image_4};
            // Twenty-three values, the most after indexes 12 (76) and 13 (27). Equal pairs such as
            // 0.3, 0.3 and 0.25, 0.25 appear, and the decimal total is 19.168.
            swaminarayan_mantra.mantraWordTimeDiff.add(0.7);
            swaminarayan_mantra.mantraWordTimeDiff.add(1.3);
            swaminarayan_mantra.mantraWordTimeDiff.add(1.0);
            swaminarayan_mantra.mantraWordTimeDiff.add(1.0);
            swaminarayan_mantra.mantraWordTimeDiff.add(1.1);
            swaminarayan_mantra.mantraWordTimeDiff.add(0.5);
            swaminarayan_mantra.mantraWordTimeDiff.add(1.1);
            swaminarayan_mantra.mantraWordTimeDiff.add(1.3);
            swaminarayan_mantra.mantraWordTimeDiff.add(0.9);
            swaminarayan_mantra.mantraWordTimeDiff.add(0.8);
            swaminarayan_mantra.mantraWordTimeDiff.add(0.3);
            swaminarayan_mantra.mantraWordTimeDiff.add(0.3);
            swaminarayan_mantra.mantraWordTimeDiff.add(1.2);
            swaminarayan_mantra.mantraWordTimeDiff.add(1.2);
            swaminarayan_mantra.mantraWordTimeDiff.add(1.0);
            swaminarayan_mantra.mantraWordTimeDiff.add(0.9);
            swaminarayan_mantra.mantraWordTimeDiff.add(0.25);
            swaminarayan_mantra.mantraWordTimeDiff.add(0.25);
            swaminarayan_mantra.mantraWordTimeDiff.add(1.2);
            swaminarayan_mantra.mantraWordTimeDiff.add(1.2);
            swaminarayan_mantra.mantraWordTimeDiff.add(1.0);
            swaminarayan_mantra.mantraWordTimeDiff.add(0.66);
            // 0.008 is the smallest non-zero value in the whole catalogue, below index 0's final
            // 0.01.
            swaminarayan_mantra.mantraWordTimeDiff.add(0.008);
            // Index 18.
            allMantra.add(swaminarayan_mantra);


            // Index 19.
            MantraInfo bhagavate_mantra = new MantraInfo();
            bhagavate_mantra.mantraLyricsInListingScreen = "Om Namo Bhagavate Mantra";
            // One-line lyrics with no newline.
            bhagavate_mantra.fullMantraHindi = "ॐ नमो भगवते वासुदेवाय";
            bhagavate_mantra.fullMantraEnglish = "Om Namo Bhagavate Vasudevaya";
            bhagavate_mantra.mantraMeaningHindi = "";
            bhagavate_mantra.mantraMeaningEnglish = "";
            bhagavate_mantra.mantraAudio = R.raw.omnamobhagavatevasudevaya;
            bhagavate_mantra.mantraThumb = R.drawable.ic_bhagwate_mantras_thumb;
            // The same four krishna IDs as index 20, in a separate array.
            bhagavate_mantra.mantraBGImages = new int[]{R.drawable.bg_krishna_image_1, R.drawable.bg_krishna_image_2,
                    R.drawable.bg_krishna_image_3, R.drawable.bg_krishna_image_4};
            // Five values with a decimal total of 8.5. The fourth value, 3.0, is the largest.
            bhagavate_mantra.mantraWordTimeDiff.add(2.15);
            bhagavate_mantra.mantraWordTimeDiff.add(1.3);
            bhagavate_mantra.mantraWordTimeDiff.add(1.45);
            bhagavate_mantra.mantraWordTimeDiff.add(3.0);
            bhagavate_mantra.mantraWordTimeDiff.add(0.6);
            // Index 19.
            allMantra.add(bhagavate_mantra);


            // Index 20, the last entry. After a successful run, allMantra.size() is 21 and the
            // valid indexes are 0 to 20.
            MantraInfo krishnasharnam_mantra = new MantraInfo();
            krishnasharnam_mantra.mantraLyricsInListingScreen = "Shri Krishna Sharanam Mantra";
            // Both texts end with the Devanagari "।" and a newline. The English line uses that
            // same character rather than the ASCII "|" used elsewhere.
            krishnasharnam_mantra.fullMantraHindi = "श्री कृष्ण शरणम ममः।\n";
            krishnasharnam_mantra.fullMantraEnglish = "Shree Krishna Sharanam Mamah।\n";
            krishnasharnam_mantra.mantraMeaningHindi = "मेरे लिये श्री कृष्ण ही शरण हैं, रक्षक हैं।";
            krishnasharnam_mantra.mantraMeaningEnglish = "To beloved Lord Krishna, I pray to take me under his protection and shelter.";
            krishnasharnam_mantra.mantraAudio = R.raw.shreekrishnasharanammamah;
            krishnasharnam_mantra.mantraThumb = R.drawable.ic_krishna_mantra_thumb;
            krishnasharnam_mantra.mantraBGImages = new int[]{R.drawable.bg_krishna_image_1, R.drawable.bg_krishna_image_2,
                    R.drawable.bg_krishna_image_3, R.drawable.bg_krishna_image_4};
            // Five values, the last 0.0. The running totals are 1.0, 2.3, 3.9, 6.0, 6.0.
            krishnasharnam_mantra.mantraWordTimeDiff.add(1.0);
            krishnasharnam_mantra.mantraWordTimeDiff.add(1.3);
            krishnasharnam_mantra.mantraWordTimeDiff.add(1.6);
            krishnasharnam_mantra.mantraWordTimeDiff.add(2.1);
            krishnasharnam_mantra.mantraWordTimeDiff.add(0.0);
            // Index 20. No entries follow, so any failure before this line leaves at most 20
            // entries in the list.
            allMantra.add(krishnasharnam_mantra);

        }catch (Exception e){
            // Logs the exception text and its stack trace at error level, then returns normally.
            // The caller gets no signal, so the only sign of a partial build is allMantra.size()
            // being below 21. Nothing is retried.
            Log.e(TAG, "prepareAllMantra(): "+e, e );
        }
    }

}
