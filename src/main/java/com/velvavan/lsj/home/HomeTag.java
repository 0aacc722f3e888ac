package com.velvavan.lsj.home;

// 首页标记接口
public interface HomeTag {
}
