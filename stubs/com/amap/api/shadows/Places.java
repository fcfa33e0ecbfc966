// Stand-in for the map vendor's place data (its web service is not reachable here): the list that the POI, geocode, district and location stand-ins answer from.
package com.amap.api.shadows;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The provinces of stubs/com/amap/api/shadows/places.json, each with its cities, their districts
 * and the places in those, read once. A place has a name, a street address and a position; the
 * regions above it have their names and codes.
 */
final class Places {

    static final String FILE = "stubs/com/amap/api/shadows/places.json";
    /** The level of a region by its depth, as the district search names them; places lie below. */
    static final List<String> LEVELS = Arrays.asList("province", "city", "district");

    /** A province, city or district (with its areas below), or a place (with its position). */
    static final class Area {
        String name;
        String adcode;
        String citycode;
        String address;
        double lat;
        double lng;
        List<Area> areas;
        transient Area parent;
        transient int depth;

        /** The area itself or the one above it at a depth: 0 province, 1 city, 2 district. */
        Area at(int level) {
            Area area = this;
            while (area.depth > level) {
                area = area.parent;
            }
            return area;
        }

        String level() {
            return LEVELS.get(depth);
        }

        /** The city's citycode, for the city and everything in it. */
        String citycode() {
            return depth == 0 ? "" : at(1).citycode;
        }

        /** The region as an address reads: province, the city where it is not the province too, district. */
        String region() {
            String city = at(1).name.equals(at(0).name) ? "" : at(1).name;
            return at(0).name + city + at(2).name;
        }

        String fullAddress() {
            return region() + address;
        }

        /** Whether a search area (a name, adcode or citycode, empty for the whole country) holds it. */
        boolean inArea(String area) {
            if (area == null || area.isEmpty()) {
                return true;
            }
            for (Area region = this; region != null; region = region.parent) {
                if (area.equals(region.name) || area.equals(region.adcode) || area.equals(region.citycode)) {
                    return true;
                }
            }
            return false;
        }

        /** Its first place, whose position stands for the region's. */
        Area firstPlace() {
            Area area = this;
            while (area.areas != null) {
                area = area.areas.get(0);
            }
            return area;
        }
    }

    private static List<Area> provinces;

    private Places() {
    }

    static synchronized List<Area> provinces() {
        if (provinces == null) {
            try (Reader reader = Files.newBufferedReader(Paths.get(FILE), StandardCharsets.UTF_8)) {
                List<Area> read = Arrays.asList(new Gson().fromJson(reader, Area[].class));
                for (Area province : read) {
                    link(province, null);
                }
                provinces = read;
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + FILE, e);
            }
        }
        return provinces;
    }

    private static void link(Area area, Area parent) {
        area.parent = parent;
        area.depth = parent == null ? 0 : parent.depth + 1;
        if (area.areas != null) {
            for (Area child : area.areas) {
                link(child, area);
            }
        }
    }

    /** The areas at a depth (0 provinces, 1 cities, 2 districts, 3 places), in the file's order. */
    static List<Area> atDepth(int depth) {
        List<Area> found = new ArrayList<>(provinces());
        for (int i = 0; i < depth; i++) {
            List<Area> below = new ArrayList<>();
            for (Area area : found) {
                below.addAll(area.areas);
            }
            found = below;
        }
        return found;
    }

    static List<Area> places() {
        return atDepth(LEVELS.size());
    }

    /** The place nearest to a position. */
    static Area nearest(double lat, double lng) {
        Area nearest = null;
        double best = Double.MAX_VALUE;
        for (Area place : places()) {
            double distance = ShadowAMapNavi.distance(lat, lng, place.lat, place.lng);
            if (distance < best) {
                best = distance;
                nearest = place;
            }
        }
        return nearest;
    }
}
