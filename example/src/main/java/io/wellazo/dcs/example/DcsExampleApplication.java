/*
 * Spring Boot command-line example that can run a DCS server, a client or both. Given arguments,
 * it performs one cache command through the injected DcsClient and prints the result or OK.
 */
package io.wellazo.dcs.example;

import io.wellazo.dcs.boot.starter.annotation.EnableDcsClient;
import io.wellazo.dcs.boot.starter.annotation.EnableDcsServer;
import io.wellazo.dcs.client.DcsClient;
import io.wellazo.dcs.server.DcsServerBootstrap;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 示例: --dcs.server.enabled=true 启动dcs服务; put KEY VALUE / get KEY / delete KEY 作为客户端访问dcs.client.url
 */
@EnableDcsServer
@EnableDcsClient
@SpringBootApplication
public class DcsExampleApplication implements ApplicationRunner {

    @Autowired
    DcsClient dcsClient;

    /*仅当DcsServerCondition成立时存在*/
    @Autowired(required = false)
    DcsServerBootstrap dcsServerBootstrap;

    public static void main(String[] args) {
        SpringApplication.run(DcsExampleApplication.class, args);
    }

    @Override
    public void run(ApplicationArguments arguments) {
        List<String> args = arguments.getNonOptionArgs();
        // The key is the first word plus the argument count, so "put a b" gives "put 3", while
        // "get k extra" gives "get 3" and falls to default; options such as --dcs.server.enabled
        // are not non-option arguments and are not counted.
        String command = args.isEmpty() ? "" : args.get(0) + " " + args.size();
        switch (command) {
            case "put 3" -> {
                dcsClient.put(args.get(1), args.get(2));
                System.out.println("OK");
            }
            // A missing key prints null.
            case "get 2" -> System.out.println(dcsClient.get(args.get(1), String.class));
            case "delete 2" -> {
                dcsClient.delete(args.get(1));
                System.out.println("OK");
            }
            default -> {
                // Usage is printed for any unmatched arguments, or for no arguments when no server
                // bean exists; no arguments with a server prints nothing.
                if (!args.isEmpty() || dcsServerBootstrap == null) {
                    System.out.println("usage: --dcs.server.enabled=true | put KEY VALUE | get KEY | delete KEY");
                }
            }
        }
    }
}
