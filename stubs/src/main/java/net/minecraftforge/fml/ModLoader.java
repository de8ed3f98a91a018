// Stand-in for Forge's mod loader: finds each META-INF/mods.toml on the class path, scans the classes beside it,
// constructs the mods in dependency order with their own event buses, fires registration, loads data (tags,
// recipes, language) and runs the common, then on the client the client, setup.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Stream;

import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.gametest.GameTestHolder;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * Forge's ModLoader has no load(Dist) or getGameTestHolders; here the whole startup runs in one
 * call, on the calling thread.
 */
public final class ModLoader {
    /** A mod as its mods.toml gives it, with the root its mods.toml lies in and its classes. */
    private record ModInfo(String modId, String displayName, Path root, List<Config> dependencies) {
    }

    private static final List<Class<?>> GAME_TEST_HOLDERS = new ArrayList<>();
    private static Dist loadedDist;

    private ModLoader() {
    }

    public static List<Class<?>> getGameTestHolders() {
        return Collections.unmodifiableList(GAME_TEST_HOLDERS);
    }

    /** Loads everything once per JVM, for one side. */
    public static synchronized void load(Dist dist) {
        if (loadedDist != null) {
            if (loadedDist != dist) {
                throw new IllegalStateException("mods already loaded for " + loadedDist);
            }
            return;
        }
        loadedDist = dist;
        FMLEnvironment.dist = dist;
        bootstrap();

        List<ModInfo> mods = sort(findMods());
        ModList.set(mods.stream().map(mod -> new ModList.ModContainer(mod.modId(), mod.displayName())).toList());
        Map<String, IEventBus> buses = new LinkedHashMap<>();
        Map<String, List<Class<?>>> classes = new HashMap<>();
        for (ModInfo mod : mods) {
            classes.computeIfAbsent(mod.root().toString(), root -> scanClasses(mod.root()));
        }
        for (ModInfo mod : mods) {
            IEventBus bus = new EventBus();
            buses.put(mod.modId(), bus);
            construct(mod, bus, classes.get(mod.root().toString()));
        }

        for (ForgeRegistry<?> registry : ForgeRegistries.ALL) {
            buses.values().forEach(bus -> bus.post(new RegisterEvent(registry)));
        }

        RecipeManager recipes = new RecipeManager();
        mods.stream().map(ModInfo::root).distinct().forEach(root -> loadData(root, recipes));
        ServerLifecycleHooks.setCurrentServer(new MinecraftServer(recipes));

        dispatch(buses, new FMLCommonSetupEvent());
        if (dist.isClient()) {
            dispatch(buses, new FMLClientSetupEvent());
        }
    }

    /** Loading these classes registers the vanilla entries: blocks first, then items, then the rest. */
    private static void bootstrap() {
        Objects.requireNonNull(Blocks.f_50016_);
        Objects.requireNonNull(Items.AIR);
        Objects.requireNonNull(RecipeType.f_44107_);
        Objects.requireNonNull(RecipeSerializer.f_44076_);
        Objects.requireNonNull(CreativeModeTab.f_40754_);
    }

    /**
     * The buses are posted to one after another on the calling thread, while Forge dispatches
     * these events to mods in parallel and then runs the enqueued work on the main thread.
     */
    private static void dispatch(Map<String, IEventBus> buses, ParallelDispatchEvent event) {
        buses.values().forEach(bus -> bus.post(event));
        event.runEnqueuedWork();
    }

    private static List<ModInfo> findMods() {
        List<ModInfo> mods = new ArrayList<>();
        try {
            for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
                Path root = rootOf(url);
                try (Reader reader = Files.newBufferedReader(root.resolve("META-INF/mods.toml"))) {
                    Config toml = new TomlParser().parse(reader);
                    for (Config mod : toml.<List<Config>>get("mods")) {
                        String modId = mod.get("modId");
                        List<Config> dependencies = toml.<List<Config>>getOptional(List.of("dependencies", modId))
                                .orElse(List.of());
                        mods.add(new ModInfo(modId, mod.getOrElse("displayName", modId), root, dependencies));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return mods;
    }

    private static Path rootOf(URL modsToml) throws IOException {
        try {
            URI uri = modsToml.toURI();
            if (uri.getScheme().equals("jar")) {
                String jar = uri.toString().substring("jar:".length(), uri.toString().indexOf("!/"));
                return FileSystems.newFileSystem(Path.of(new URI(jar))).getPath("/");
            }
            return Path.of(uri).getParent().getParent();
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
    }

    /** Dependency order: a mod after every mandatory dependency it orders itself AFTER, and so on. */
    private static List<ModInfo> sort(List<ModInfo> mods) {
        Map<String, ModInfo> byId = new LinkedHashMap<>();
        mods.forEach(mod -> byId.put(mod.modId(), mod));
        for (ModInfo mod : mods) {
            for (Config dependency : mod.dependencies()) {
                String id = dependency.get("modId");
                // Only presence is checked, and versionRange is never read, while Forge also
                // rejects a dependency whose version lies outside its range.
                if (dependency.<Boolean>getOrElse("mandatory", false) && !byId.containsKey(id)
                        && !id.equals("forge") && !id.equals("minecraft")) {
                    throw new IllegalStateException(mod.modId() + " needs the mod " + id + ", which is not present");
                }
            }
        }
        List<ModInfo> sorted = new ArrayList<>();
        List<ModInfo> pending = new ArrayList<>(mods);
        while (!pending.isEmpty()) {
            ModInfo next = pending.stream().filter(mod -> pending.stream().noneMatch(other -> other != mod
                    && loadsBefore(other, mod))).findFirst()
                    .orElseThrow(() -> new IllegalStateException("dependency cycle among " + pending));
            pending.remove(next);
            sorted.add(next);
        }
        return sorted;
    }

    private static boolean loadsBefore(ModInfo first, ModInfo second) {
        return orders(second, first, "AFTER") || orders(first, second, "BEFORE");
    }

    private static boolean orders(ModInfo mod, ModInfo other, String ordering) {
        return mod.dependencies().stream().anyMatch(dependency -> other.modId().equals(dependency.get("modId"))
                && ordering.equals(dependency.getOrElse("ordering", "NONE")));
    }

    private static List<Class<?>> scanClasses(Path root) {
        try (Stream<Path> files = Files.walk(root)) {
            List<Class<?>> classes = new ArrayList<>();
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace('/', '.').replace('\\', '.');
                if (!name.contains("-")) {
                    classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false,
                            ModLoader.class.getClassLoader()));
                }
            }
            return classes;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Puts the mod's event subscribers on their buses, then constructs its @Mod class with its bus current. */
    private static void construct(ModInfo mod, IEventBus bus, List<Class<?>> classes) {
        FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(bus));
        try {
            for (Class<?> type : classes) {
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                // A subscriber with an empty modid never matches, so it is never registered here,
                // while Forge assigns it to the mod whose file holds it.
                if (subscriber != null && subscriber.modid().equals(mod.modId())
                        && List.of(subscriber.value()).contains(FMLEnvironment.dist)) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? bus : MinecraftForge.EVENT_BUS).register(type);
                }
                GameTestHolder holder = type.getAnnotation(GameTestHolder.class);
                if (holder != null && holder.value().equals(mod.modId())) {
                    GAME_TEST_HOLDERS.add(type);
                }
            }
            for (Class<?> type : classes) {
                Mod annotation = type.getAnnotation(Mod.class);
                if (annotation != null && annotation.value().equals(mod.modId())) {
                    type.getConstructor().newInstance();
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot construct mod " + mod.modId(), e);
        } finally {
            FMLJavaModLoadingContext.set(null);
        }
    }

    /** Item tags, recipes (parsed by the serializer their "type" names) and English names under a mod's root. */
    private static void loadData(Path root, RecipeManager recipes) {
        // Only item tags are read, while the game loads tags for every registry.
        forEachJson(root.resolve("data"), "tags/items", (id, json) -> {
            List<Item> values = new ArrayList<>();
            for (JsonElement value : json.getAsJsonArray("values")) {
                ResourceLocation itemId = new ResourceLocation(value.getAsString());
                if (!ForgeRegistries.ITEMS.containsKey(itemId)) {
                    throw new IllegalStateException("tag " + id + " names unknown item " + itemId);
                }
                values.add(ForgeRegistries.ITEMS.getValue(itemId));
            }
            ForgeRegistries.ITEMS.bindTag(new TagKey<>(id), values, json.has("replace") && json.get("replace").getAsBoolean());
        });
        forEachJson(root.resolve("data"), "recipes", (id, json) -> {
            ResourceLocation type = new ResourceLocation(json.get("type").getAsString());
            RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(type);
            try {
                if (serializer == null) {
                    throw new IllegalStateException("Invalid or unsupported recipe type '" + type + "'");
                }
                recipes.add(serializer.m_6729_(id, json));
            } catch (RuntimeException e) {
                System.err.println("Parsing error loading recipe " + id + ": " + e.getMessage());
            }
        });
        // Only en_us entries are kept, whatever language is selected.
        forEachJson(root.resolve("assets"), "lang", (id, json) -> {
            if (id.m_135815_().equals("en_us")) {
                Map<String, String> entries = new HashMap<>();
                json.entrySet().forEach(entry -> entries.put(entry.getKey(), entry.getValue().getAsString()));
                Language.getInstance().putAll(entries);
            }
        });
    }

    /** Each JSON file at <dir>/<namespace>/<folder>/<path>.json, with its id namespace:path. */
    private static void forEachJson(Path dir, String folder, JsonHandler handler) {
        if (!Files.isDirectory(dir)) {
            return;
        }
        try (Stream<Path> namespaces = Files.list(dir)) {
            for (Path namespace : namespaces.sorted().toList()) {
                Path base = namespace.resolve(folder);
                if (!Files.isDirectory(base)) {
                    continue;
                }
                try (Stream<Path> files = Files.walk(base)) {
                    for (Path file : files.filter(path -> path.toString().endsWith(".json")).sorted().toList()) {
                        String path = base.relativize(file).toString().replace('\\', '/');
                        try (Reader reader = Files.newBufferedReader(file)) {
                            handler.handle(new ResourceLocation(namespace.getFileName().toString().replace("/", ""),
                                    path.substring(0, path.length() - ".json".length())),
                                    JsonParser.parseReader(reader).getAsJsonObject());
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private interface JsonHandler {
        void handle(ResourceLocation id, JsonObject json);
    }
}
