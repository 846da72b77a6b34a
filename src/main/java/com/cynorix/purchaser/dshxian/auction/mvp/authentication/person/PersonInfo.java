package com.cynorix.purchaser.dshxian.auction.mvp.authentication.person;

/**
 * What the ID-card form holds: name, ID number and the two photographed sides of the card.
 */
public class PersonInfo {

    private String name;
    private String id;
    private ImageSide frontSide = new ImageSide();
    private ImageSide backSide = new ImageSide();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ImageSide getFrontSide() {
        return frontSide;
    }

    public ImageSide getBackSide() {
        return backSide;
    }

    /**
     * One side of the card: the local file, the name it is uploaded under, and whether one was picked.
     */
    public static class ImageSide {

        private String img_name;
        private String path;
        private boolean selected;

        public String getImg_name() {
            return img_name;
        }

        public void setImg_name(String img_name) {
            this.img_name = img_name;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
