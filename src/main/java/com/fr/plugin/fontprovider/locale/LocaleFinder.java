/*
 * Points the platform's locale lookup at this plugin's bundled locale resource base name.
 */
package com.fr.plugin.fontprovider.locale;

import com.fr.stable.fun.impl.AbstractLocaleFinder;

/**
 * 插件本地化处理类
 */
public class LocaleFinder extends AbstractLocaleFinder {
    @Override
    public String find() {
        return "com/fr/plugin/fontprovider/locale/locale";
    }

}
