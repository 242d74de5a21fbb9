package com.belrolin.zipu.ui.main.forum.Bean;

public class My_posts {

}
