package com.belrolin.zipu.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Filters the sensitive words the app loads from the server, with a character tree (DFA) built
 * by init. matchType 1 takes the shortest word found at a position, 2 the longest; each word found
 * is replaced by replaceChar. Before init, texts pass unchanged.
 */
public class SensitiveWordsUtils {

    public static final int MIN_MATCH_TYPE = 1;
    public static final int MAX_MATCH_TYPE = 2;
    private static final Character END = '\0';

    private static Map<Character, Object> wordMap;

    public static synchronized void init(Set<String> words) {
        Map<Character, Object> root = new HashMap<>();
        for (String word : words) {
            if (word == null || word.isEmpty()) {
                continue;
            }
            Map<Character, Object> node = root;
            for (int i = 0; i < word.length(); i++) {
                @SuppressWarnings("unchecked")
                Map<Character, Object> next = (Map<Character, Object>) node.get(word.charAt(i));
                if (next == null) {
                    next = new HashMap<>();
                    node.put(word.charAt(i), next);
                }
                node = next;
            }
            node.put(END, Boolean.TRUE);
        }
        wordMap = root;
    }

    public static String replaceSensitiveWord(String txt, String replaceChar, int matchType) {
        Map<Character, Object> root = wordMap;
        if (txt == null || root == null) {
            return txt;
        }
        StringBuilder result = new StringBuilder();
        int i = 0;
        while (i < txt.length()) {
            int length = matchLength(root, txt, i, matchType);
            if (length > 0) {
                result.append(replaceChar);
                i += length;
            } else {
                result.append(txt.charAt(i));
                i++;
            }
        }
        return result.toString();
    }

    /**
     * Length of the word found at begin, 0 when none.
     */
    @SuppressWarnings("unchecked")
    private static int matchLength(Map<Character, Object> root, String txt, int begin, int matchType) {
        Map<Character, Object> node = root;
        int found = 0;
        for (int i = begin; i < txt.length(); i++) {
            node = (Map<Character, Object>) node.get(txt.charAt(i));
            if (node == null) {
                break;
            }
            if (node.containsKey(END)) {
                found = i - begin + 1;
                if (matchType == MIN_MATCH_TYPE) {
                    break;
                }
            }
        }
        return found;
    }
}
